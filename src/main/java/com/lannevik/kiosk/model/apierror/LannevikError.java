/*
 * An error code and message pair, set once by the constructor and read through the two getters;
 * neither value is checked for null.
 */
package com.lannevik.kiosk.model.apierror;

public class LannevikError {
    public String errorCode;

    public String message;

    public LannevikError(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
