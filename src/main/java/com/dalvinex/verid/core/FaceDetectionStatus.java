/*
 * What one camera frame showed of the face a session follows.
 */
package com.dalvinex.verid.core;

public enum FaceDetectionStatus {
    FACE_FOUND,
    FACE_FIXED,
    FACE_ALIGNED,
    FACE_MISALIGNED,
    FACE_TURNED_TOO_FAR,
    FACE_TURNED_OPPOSITE,
    FACE_MOVED_TOO_FAST,
    FACE_LOST
}
