/*
 * Bit flags for a detection options int, combined with bitwise OR; each flag has its own bit, so
 * SKIP_HAAR | EXTRACT_FACE_TEMPLATES equals 2 + 4 = 6.
 */
package com.dalvinex.verid.core;

/**
 * Options describing how to do a face detection
 */
public class FaceDetectionOptions {

    /**
     * Calculate and return a face template
     */
    public static final int EXTRACT_FACE_TEMPLATES = 1 << 2;

    /**
     * Skip Haar cascade detection
     */
    public static final int SKIP_HAAR = 1 << 1;


    public static final int DISABLE_POSE_COMPENSATION = 1 << 3;

    /**
     * Look for faces only within a reduced size range
     */
    public static final int REDUCE_SIZE_RANGE = 1 << 4;

}
