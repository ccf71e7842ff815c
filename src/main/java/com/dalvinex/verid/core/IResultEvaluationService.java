/*
 * Accepts detection results with their image and URI, returns a status, and exposes the session
 * result.
 */
package com.dalvinex.verid.core;

import android.net.Uri;

public interface IResultEvaluationService {

    ResultEvaluationStatus addResult(FaceDetectionResult result, VerIDImage image, Uri imageUri);
    VerIDSessionResult getSessionResult();
}
