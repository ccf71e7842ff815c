package com.lannevik.kiosk.model.apierror;

public class LannevikApiException extends RuntimeException {

    public LannevikApiException(LannevikError error) {
        super(error.getMessage());
    }

    public LannevikError error;
}
