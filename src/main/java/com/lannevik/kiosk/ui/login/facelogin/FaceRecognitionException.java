/*
 * Checked exception with a message, used for face login failures.
 */
package com.lannevik.kiosk.ui.login.facelogin;

public class FaceRecognitionException extends Exception {
    public FaceRecognitionException(String message) {
        super(message);
    }
}
