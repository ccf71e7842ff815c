package com.lannevik.kiosk.model.apierror;

import h.c.w.d_2;

public class ErrorChecker<T extends ApiError> implements d_2<T, T> {
    @Override
    public T apply(T tApiError) {
        if (tApiError.getError().getErrorCode() != null) {
            throw new LannevikApiException(tApiError.getError());
        }
        return tApiError;
    }
}
