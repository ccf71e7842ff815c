/*
 * Two-field error body with a static parser that decodes it from a failed Retrofit response
 * through the shared Gson instance.
 */
package com.lannevik.kiosk.remote.response;

import com.lannevik.kiosk.util.GsonUtil;

import java.io.IOException;

import retrofit2.Response;

/**
 * The body of an HTTP error answered by the backend.
 */
public class ErrorResponse {
    public String errorCode;

    public String message;

    public ErrorResponse(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Reads the error body as one string, which consumes it, so the same response cannot be parsed
     * twice; a read failure surfaces as IOException.
     */
    public static ErrorResponse parseErrorResponse(Response<?> response) throws IOException {
        return GsonUtil.getGson().fromJson(response.errorBody().string(), ErrorResponse.class);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
