package com.dalvinex.verid.core;

/**
 * Face detection factory
 */

public interface IFaceDetectionFactory {
    /**
     * Create an instance of face detection
     *
     * @return Instance of face detection
     * @throws Exception If unable to create an instance of face detection
     */
    IFaceDetection createFaceDetection() throws Exception;
}
