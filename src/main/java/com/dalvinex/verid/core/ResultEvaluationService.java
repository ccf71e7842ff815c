/*
 * Collects a session's results. Each frame whose face is aligned with the requested bearing
 * becomes an attachment; with templates requested, a FaceTemplateExtractionRunnable replaces it
 * with a RecognizableFace on AsyncTask's executor. The session finishes once enough attachments are
 * collected and no extraction is pending, or at the first frame that reports an error.
 */
package com.dalvinex.verid.core;

import android.net.Uri;
import android.os.AsyncTask;

public class ResultEvaluationService<T extends VerIDSessionSettings> implements IResultEvaluationService {

    public final VerID environment;
    public final T settings;
    /**
     * The same result object is passed, through this service, to each extraction runnable.
     * Attachments added here can therefore be changed on another thread.
     */
    public final VerIDSessionResult sessionResult = new VerIDSessionResult();
    public ResultEvaluationStatus status = ResultEvaluationStatus.WAITING;
    /**
     * Counts extractions started but not yet reported done through
     * decrementTemplateExtractionTaskCount. addResult does not finish while it is above zero.
     */
    public int templateExtractionTaskCount = 0;

    public ResultEvaluationService(VerID environment, T settings) {
        this.environment = environment;
        this.settings = settings;
    }

    @Override
    public synchronized ResultEvaluationStatus addResult(FaceDetectionResult result, VerIDImage image, Uri imageUri) {
        // Once FINISHED, further frames change neither the attachments nor the error.
        if (status == ResultEvaluationStatus.FINISHED) {
            return status;
        }
        Exception error = getErrorFromResult(result);
        // An error ends the session even when fewer attachments than required have been collected.
        if (error != null) {
            setStatus(ResultEvaluationStatus.FINISHED, error);
            return status;
        }
        // Only aligned frames count, and only until the target is reached. Extra aligned frames
        // add nothing.
        if (result.getStatus() == FaceDetectionStatus.FACE_ALIGNED && sessionResult.getAttachmentCount() < getNumberOfResultsToCollect()) {
            sessionResult.addAttachment(new DetectedFace(result.getFace(), result.getRequestedBearing(), imageUri));
            status = ResultEvaluationStatus.PROCESSING;
            if (settings.getIncludeFaceTemplatesInResult()) {
                templateExtractionTaskCount++;
                // The index is the position of the attachment just added, so the runnable knows
                // which attachment its template belongs to.
                AsyncTask.execute(new FaceTemplateExtractionRunnable<>(this, result.getFace(), image, result.getRequestedBearing(), sessionResult.getAttachmentCount() - 1, imageUri));
            }
        }
        // With 2 results to collect and templates on, the second aligned frame leaves the status
        // PROCESSING while an extraction is pending. The first addResult call after the counter
        // reaches zero sets FINISHED.
        if (sessionResult.getAttachmentCount() >= getNumberOfResultsToCollect() && !isExtractingTemplates()) {
            status = ResultEvaluationStatus.FINISHED;
        }
        return status;
    }

    /**
     * A lost face or a head that moved too fast ends the session.
     */
    public Exception getErrorFromResult(FaceDetectionResult result) {
        // Any other status returns null and lets the session go on.
        if (result.getStatus() == FaceDetectionStatus.FACE_LOST) {
            return new FaceDetectionException(FaceDetectionException.Type.FACE_NOT_FOUND, null);
        }
        if (result.getStatus() == FaceDetectionStatus.FACE_MOVED_TOO_FAST) {
            return new AntiSpoofingException(AntiSpoofingException.Code.MOVED_TOO_FAST);
        }
        return null;
    }

    public synchronized ResultEvaluationStatus getStatus() {
        return status;
    }

    public synchronized void setStatus(ResultEvaluationStatus status) {
        this.status = status;
    }

    public synchronized void setStatus(ResultEvaluationStatus status, Exception error) {
        this.status = status;
        // The error goes onto the session result, where the caller reads it.
        sessionResult.setError(error);
    }

    @Override
    public VerIDSessionResult getSessionResult() {
        return sessionResult;
    }

    public T getSettings() {
        return settings;
    }

    public VerID getEnvironment() {
        return environment;
    }

    public int getNumberOfResultsToCollect() {
        return settings.getNumberOfResultsToCollect();
    }

    public synchronized void decrementTemplateExtractionTaskCount() {
        templateExtractionTaskCount--;
    }

    public synchronized boolean isExtractingTemplates() {
        return templateExtractionTaskCount > 0;
    }
}
