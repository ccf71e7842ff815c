/*
 * Face detection in a session's frames. The axes name the head rotations that bearings differ in.
 */
package com.dalvinex.verid.core;

public class FaceDetectionService {

    public enum Axis {
        YAW,
        PITCH
    }
}
