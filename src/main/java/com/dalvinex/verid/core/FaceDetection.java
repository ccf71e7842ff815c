/*
 * Detects faces by running DetRecLib over an image that ImageProcessorService.processImageAndRun
 * prepares with the configured processors. Each call hands that helper a run step, an isDone test
 * and a default result. startFaceTracking passes the same DetRecLib and processor array on to a
 * new FaceTracking, so trackers and this object share one native instance.
 */
package com.dalvinex.verid.core;

import android.graphics.Bitmap;

/**
 * Face detection class
 */
public class FaceDetection implements IFaceDetection {

    public final DetRecLib detRecLib;
    public IImageProcessorService[] imageProcessors;

    /**
     * Create a face detection object
     * @param detRecLib DetRecLib object
     * @param imageProcessors Array of image processors
     */
    public FaceDetection(DetRecLib detRecLib, IImageProcessorService[] imageProcessors) {
        this.detRecLib = detRecLib;
        this.imageProcessors = imageProcessors;
    }

    /**
     * Close and release resources
     */
    @Override
    public void close() {
        // The DetRecLib is not owned exclusively: FaceDetectionRecognitionFactory gives one
        // instance to every detection and recognition object it creates, so closing it here
        // affects those objects too.
        detRecLib.close();
    }

    @Override
    public Face[] detectFacesInImage(final VerIDImage image, final int limit, final int options) throws Exception {
        return ImageProcessorService.processImageAndRun(image, imageProcessors, new ImageProcessorService.ImageRunnable<Face[]>() {
            @Override
            public Face[] run(FaceDetectionImage faceDetectionImage) throws Exception {
                return detRecLib.detectFacesInImageBuffer(faceDetectionImage, limit);
            }

            @Override
            public boolean isDone(Face[] result) {
                // A non-empty array counts as done; if no run finishes, the fallback is an empty
                // array, not null.
                return result.length > 0;
            }

            @Override
            public Face[] defaultResult() {
                return new Face[0];
            }
        });
    }

    public Bitmap getDiagnosticImageFromFace(final Face face, VerIDImage image) throws Exception {
        return ImageProcessorService.processImageAndRun(image, imageProcessors, new ImageProcessorService.ImageRunnable<Bitmap>() {
            @Override
            public Bitmap run(FaceDetectionImage faceDetectionImage) throws Exception {
                return detRecLib.getDiagnosticImageFromFace(face, faceDetectionImage);
            }

            @Override
            public boolean isDone(Bitmap result) {
                // Any result, null included, counts as done after the first run, and null is also
                // the fallback.
                return true;
            }

            @Override
            public Bitmap defaultResult() {
                return null;
            }
        });
    }

    public float getFaceExtractQualityThreshold() {
        return detRecLib.getFaceExtractQualityThreshold();
    }

    public IImageProcessorService[] getImageProcessors() {
        return imageProcessors;
    }

    public float getLandmarkTrackingQualityThreshold() {
        return detRecLib.getLandmarkTrackingQualityThreshold();
    }

    public void setFaceExtractQualityThreshold(float qualityThreshold) {
        detRecLib.setFaceExtractQualityThreshold(qualityThreshold);
    }

    public void setImageProcessors(IImageProcessorService[] imageProcessors) {
        // Null or empty arrays are refused, so this setter never leaves processImageAndRun without
        // a processor.
        if (imageProcessors == null || imageProcessors.length == 0) {
            throw new IllegalArgumentException();
        }
        this.imageProcessors = imageProcessors;
    }

    public void setLandmarkTrackingQualityThreshold(float qualityThreshold) {
        detRecLib.setLandmarkTrackingQualityThreshold(qualityThreshold);
    }

    @Override
    public IFaceTracking startFaceTracking() {
        // The tracker receives the array reference held at this moment; a later setImageProcessors
        // replaces this field but not the tracker's copy of the reference.
        return new FaceTracking(detRecLib, imageProcessors);
    }
}
