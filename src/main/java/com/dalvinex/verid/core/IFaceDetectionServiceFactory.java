package com.dalvinex.verid.core;

/**
 * Face detection service factory
 */

public interface IFaceDetectionServiceFactory {
    /**
     * Make a face detection service
     * @return Face detection service
     * @throws Exception If unable to make a face detection service
     */
    IFaceDetectionService makeFaceDetectionService(VerIDSessionSettings sessionSettings) throws Exception;
}
