/*
 * Extracts a recognition template for one detected face on a worker thread and stores it in the
 * session result of a result evaluation service. The runnable holds the service only weakly. It
 * asks the service's face recognition for a recognizable face, wraps a copy with the bearing and
 * image URI, and replaces the attachment at its result index. Each path through run that reaches
 * the service decrements the service's template extraction task count, and the task that completes
 * the collection moves the status to finished.
 */
package com.dalvinex.verid.core;

import android.net.Uri;

import java.lang.ref.WeakReference;

public class FaceTemplateExtractionRunnable<T extends VerIDSessionSettings> implements Runnable {

    public final Face face;
    public final VerIDImage image;
    public final Bearing bearing;
    public final int resultIndex;
    public final Uri imageUri;
    /**
     * Held weakly so a pending runnable doesn't keep the service alive; run does nothing once the
     * service has been collected.
     */
    public final WeakReference<ResultEvaluationService<T>> resultEvaluationServiceRef;
    /**
     * Set by cancel and checked after extraction, so a canceled task stores no result and changes
     * no status.
     */
    public boolean isCanceled = false;

    public FaceTemplateExtractionRunnable(ResultEvaluationService<T> resultEvaluationService, Face face, VerIDImage image, Bearing bearing, int resultIndex, Uri imageUri) {
        this.resultEvaluationServiceRef = new WeakReference<>(resultEvaluationService);
        this.face = face;
        this.image = image;
        this.bearing = bearing;
        this.resultIndex = resultIndex;
        this.imageUri = imageUri;
    }

    private Face getFace() {
        return face;
    }

    private VerIDImage getImage() {
        return image;
    }

    private Size getImageSize() {
        return getImage().getCorrectedSize();
    }

    private Bearing getBearing() {
        return bearing;
    }

    private int getResultIndex() {
        return resultIndex;
    }

    private Uri getImageUri() {
        return imageUri;
    }

    private ResultEvaluationService<T> getResultEvaluationService() {
        return resultEvaluationServiceRef.get();
    }

    /**
     * Synchronized with cancel so a flag set on another thread is seen by the thread running this
     * task.
     */
    private synchronized boolean isCanceled() {
        return isCanceled;
    }

    public synchronized void cancel() {
        isCanceled = true;
    }

    @Override
    public void run() {
        // If the service is gone, return without touching the task count.
        ResultEvaluationService<T> resultEvaluationService = getResultEvaluationService();
        if (resultEvaluationService == null) {
            return;
        }
        try {
            // Cancel can arrive while this call runs, which is why the flag is checked right after
            // it.
            RecognizableFace[] recognizableFaces = resultEvaluationService.getEnvironment().getFaceRecognition().createRecognizableFacesFromFaces(new Face[]{getFace()}, getImage());
            if (isCanceled()) {
                resultEvaluationService.decrementTemplateExtractionTaskCount();
                return;
            }
            // An empty array means no template could be extracted for this face, so the evaluation
            // ends with an error naming the face.
            if (recognizableFaces.length == 0) {
                resultEvaluationService.setStatus(ResultEvaluationStatus.FINISHED, new FaceDetectionException(FaceDetectionException.Type.FACE_UNSUITABLE_FOR_RECOGNITION, getFace()));
                resultEvaluationService.decrementTemplateExtractionTaskCount();
                return;
            }
            DetectedFace detectedFace = new DetectedFace(recognizableFaces[0].copy(), getBearing(), getImageUri());
            // With a front lens the bounds are reflected about the vertical centre of the
            // corrected image size: for width 640, left 100 and right 300 become left 340 and
            // right 540, so left stays below right.
            if (resultEvaluationService.getSettings().getFacingOfCameraLens() == VerIDSessionSettings.LensFacing.FRONT) {
                // Mirror the face bounds horizontally for the front-facing camera
                float tempX = detectedFace.getFace().getBounds().left;
                detectedFace.getFace().getBounds().left = getImageSize().width - getFace().getBounds().right;
                detectedFace.getFace().getBounds().right = getImageSize().width - tempX;
            }
            // Replaces the attachment at resultIndex with the one that now carries the template.
            resultEvaluationService.getSessionResult().replaceAttachment(getResultIndex(), detectedFace);
            // Decremented before the finish check, so isExtractingTemplates no longer counts this
            // task.
            resultEvaluationService.decrementTemplateExtractionTaskCount();
            // Finishes only when enough attachments exist, no extraction is still running and the
            // status is still WAITING or PROCESSING, so an earlier finish or failure is not
            // overwritten.
            if (resultEvaluationService.getSessionResult().getAttachmentCount() >= resultEvaluationService.getNumberOfResultsToCollect() && !resultEvaluationService.isExtractingTemplates() &&
                    (resultEvaluationService.getStatus() == ResultEvaluationStatus.WAITING || resultEvaluationService.getStatus() == ResultEvaluationStatus.PROCESSING)) {
                resultEvaluationService.setStatus(ResultEvaluationStatus.FINISHED);
            }
        } catch (Exception e) {
            // A failure ends the evaluation with the exception unless the task was canceled, in
            // which case only the count changes.
            resultEvaluationService.decrementTemplateExtractionTaskCount();
            if (isCanceled()) {
                return;
            }
            resultEvaluationService.setStatus(ResultEvaluationStatus.FINISHED, e);
        }
    }
}
