package com.dalvinex.verid.core;

/**
 * Analyse and track a subject face in an image stream
 */
public interface IFaceTracking {
    /**
     * Analyse face in an image
     *
     * @param image Image
     * @return Best face in the image
     */
    Face trackFaceInImage(VerIDImage image) throws Exception;
}
