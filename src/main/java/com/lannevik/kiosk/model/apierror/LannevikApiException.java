/*
 * Unchecked exception that carries a LannevikError, with the error's message as the exception
 * text.
 */
package com.lannevik.kiosk.model.apierror;

public class LannevikApiException extends RuntimeException {

    public LannevikApiException(LannevikError error) {
        // Passing a null error throws a NullPointerException here, before the field is set.
        super(error.getMessage());
        this.error = error;
    }

    /**
     * Public, so onError handlers can read the full error, not only the message.
     */
    public LannevikError error;
}
