/*
 * Detects faces in an image, starts face tracking and releases the detector's resources.
 */
package com.dalvinex.verid.core;

public interface IFaceDetection {
    Face[] detectFacesInImage(VerIDImage image, int minFaceSize,
                                        int maxThreads) throws Exception;
    IFaceTracking startFaceTracking();
    void close();
}
