/*
 * Adds a one-time face comparison on top of liveness evaluation. Each detection result goes
 * through the liveness checks first. Once they finish without an error, the faces suitable for
 * recognition are compared with the registered faces of the user named in the settings. Any
 * failure is recorded by finishing the status again with an error: no suitable faces, an
 * unregistered user, a score below the authentication threshold, or a thrown exception. A passing
 * score leaves the finished status without an error.
 */
package com.dalvinex.verid.core;

import android.content.Context;
import android.net.Uri;

public class AuthenticationEvaluationService extends LivenessDetectionEvaluationService {

    /**
     * Set before the comparison runs, so results that arrive after the session has finished never
     * repeat the recognition step.
     */
    public boolean isAuthenticationDone = false;

    @Deprecated
    public AuthenticationEvaluationService(Context context, VerID environment, AuthenticationSessionSettings settings) {
        // The Context argument is ignored; this behaves exactly like the two-argument constructor.
        super(environment, settings);
    }

    public AuthenticationEvaluationService(VerID environment, AuthenticationSessionSettings settings) {
        super(environment, settings);
    }

    @Override
    public ResultEvaluationStatus addResult(FaceDetectionResult result, VerIDImage image, Uri imageUri) {
        // The superclass updates the status and the session result first, and the recognition step
        // below reads both.
        super.addResult(result, image, imageUri);
        if (getStatus() == ResultEvaluationStatus.FINISHED && getSessionResult().getError() == null && !isAuthenticationDone) {
            isAuthenticationDone = true;
            // Recognise the faces
            RecognizableFace[] recognizableFaces = getSessionResult().getFacesSuitableForRecognition();
            // An empty array means no captured face can be compared, so the session ends with a
            // FACE_UNSUITABLE_FOR_RECOGNITION error.
            if (recognizableFaces.length == 0) {
                FaceDetectionException exception = new FaceDetectionException(FaceDetectionException.Type.FACE_UNSUITABLE_FOR_RECOGNITION, null);
                setStatus(ResultEvaluationStatus.FINISHED, exception);
            } else {
                try {
                    final String userId = ((AuthenticationSessionSettings)getSettings()).getUserId();
                    IRecognizable[] userFaces = getEnvironment().getUserManagement().getFacesOfUser(userId);
                    if (userFaces.length == 0) {
                        setStatus(ResultEvaluationStatus.FINISHED, new Exception("User "+userId+" is not registered"));
                    } else {
                        // Calculate similarity score
                        float score = getEnvironment().getFaceRecognition().compareSubjectFacesToFaces(userFaces, recognizableFaces);
                        float threshold = getEnvironment().getFaceRecognition().getAuthenticationThreshold();
                        // A score equal to the threshold passes. With a threshold of 3.5, a score
                        // of 3.5 leaves the status untouched, while 3.4 finishes with a
                        // FaceAuthenticationException carrying the score, the threshold and the
                        // maximum score.
                        if (score < threshold) {
                            setStatus(ResultEvaluationStatus.FINISHED, new FaceAuthenticationException(score, getEnvironment().getFaceRecognition().getAuthenticationThreshold(), getEnvironment().getFaceRecognition().getMaxAuthenticationScore()));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the settings cast, the user lookup or the comparison become
                    // the session error instead of propagating to the caller.
                    setStatus(ResultEvaluationStatus.FINISHED, e);
                }
            }
        }
        return getStatus();
    }
}
