/*
 * Tracks a face across successive images in one tracking session that the library starts at
 * construction. Each image is prepared by the image processors in turn, and the first processor
 * whose prepared image yields a tracked face wins; if none does, the result is null.
 */
package com.dalvinex.verid.core;

import androidx.annotation.Nullable;

/**
 * Implementation of face tracking service
 */

public class FaceTracking implements IFaceTracking {

    public final DetRecLib detRecLib;
    public final long sessionId;
    public final IImageProcessorService[] imageProcessors;

    public FaceTracking(DetRecLib detRecLib, IImageProcessorService[] imageProcessors) {
        super();
        this.detRecLib = detRecLib;
        // The session ID is fixed for this object's lifetime, and every tracked image uses it.
        this.sessionId = detRecLib.startFaceTracking();
        this.imageProcessors = imageProcessors;
    }

    @Override
    public Face trackFaceInImage(VerIDImage image) throws Exception {
        return ImageProcessorService.processImageAndRun(image, imageProcessors, new ImageProcessorService.ImageRunnable<Face>() {
            @Nullable
            @Override
            public Face defaultResult() {
                return null;
            }

            @Override
            public boolean isDone(Face arg) {
                return arg != null;
            }

            @Nullable
            @Override
            public Face run(FaceDetectionImage image) throws Exception {
                return detRecLib.trackFaceInSession(sessionId, image);
            }
        });
    }
}
