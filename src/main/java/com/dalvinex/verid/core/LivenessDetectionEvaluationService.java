/*
 * Evaluates liveness detection results with the base result evaluation service and changes only
 * how errors are derived. A FACE_TURNED_OPPOSITE status becomes an anti-spoofing error with the
 * MOVED_OPPOSITE code, and every other status is handled by the base class.
 */
package com.dalvinex.verid.core;

import android.content.Context;

/**
 * Liveness detection result evaluation service
 */
public class LivenessDetectionEvaluationService extends ResultEvaluationService<LivenessDetectionSessionSettings> {

    /**
     * LivenessDetectionEvaluationService constructor
     *
     * @param context Context. Deprecated, use LivenessDetectionEvaluationService(VerID, sessionSettings) instead.
     * @param verID Ver-ID instance
     * @param sessionSettings Session settings
     */
    @Deprecated
    public LivenessDetectionEvaluationService(Context context, VerID verID, LivenessDetectionSessionSettings sessionSettings) {
        // The context is ignored, so this builds the same object as the two-argument form.
        this(verID, sessionSettings);
    }

    public LivenessDetectionEvaluationService(VerID verID, LivenessDetectionSessionSettings sessionSettings) {
        super(verID, sessionSettings);
    }

    @Override
    public Exception getErrorFromResult(FaceDetectionResult result) {
        if (result.getStatus() == FaceDetectionStatus.FACE_TURNED_OPPOSITE) {
            return new AntiSpoofingException(AntiSpoofingException.Code.MOVED_OPPOSITE);
        }
        return super.getErrorFromResult(result);
    }
}
