/*
 * The outcome of detecting the session's face in one frame: its status, the face (null when none
 * was found) and the bearing the session asked for.
 */
package com.dalvinex.verid.core;

public class FaceDetectionResult {

    public final FaceDetectionStatus status;
    public final Face face;
    public final Bearing requestedBearing;

    public FaceDetectionResult(FaceDetectionStatus status, Face face, Bearing requestedBearing) {
        this.status = status;
        this.face = face;
        this.requestedBearing = requestedBearing;
    }

    public FaceDetectionStatus getStatus() {
        return status;
    }

    public Face getFace() {
        return face;
    }

    public Bearing getRequestedBearing() {
        return requestedBearing;
    }
}
