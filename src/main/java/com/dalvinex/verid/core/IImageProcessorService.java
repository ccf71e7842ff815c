package com.dalvinex.verid.core;

/**
 * Image processor service applies operations to an image to improve its suitability for face detection
 */
public interface IImageProcessorService {
    /**
     * Unique name of this image processor. The name is used to determine the precedence of image processors.
     * @return Image processor name
     */
    String getName();

    /**
     * Prepare image for face detection
     * @param image The image to prepare
     * @param checkLastGrayscaleProcessor True to prepare the image even if it already has a face detection image
     * @throws Exception If face detection image cannot be prepared
     */
    void prepareImageForFaceDetection(VerIDImage image, boolean checkLastGrayscaleProcessor) throws Exception;
}
