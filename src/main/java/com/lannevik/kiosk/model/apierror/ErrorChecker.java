/*
 * Lets an RxJava stream stop on API errors. The response passes through unchanged when its error
 * block has no code. When the block has a code, the stream throws LannevikApiException instead.
 */
package com.lannevik.kiosk.model.apierror;

import io.reactivex.functions.Function;

public class ErrorChecker<T extends ApiError> implements Function<T, T> {
    /**
     * getError() must not return null, or this line throws a NullPointerException. Any non-null
     * error code counts as a failure. Throwing inside an RxJava map turns into onError for
     * subscribers.
     */
    @Override
    public T apply(T tApiError) {
        if (tApiError.getError().getErrorCode() != null) {
            throw new LannevikApiException(tApiError.getError());
        }
        return tApiError;
    }
}
