/*
 * Carries the outcome of a login attempt: one of three statuses, plus either the user's details on
 * success or an error message and code on failure. The static make methods are the usual way to
 * build one and fix which fields are filled for each status.
 */
package com.lannevik.kiosk.ui.login;

import com.lannevik.kiosk.model.userdetail.response.UserResponse;

public class AuthenticationResult {
    public enum ResultStatus {
        SUCCESS,
        AUTH_TOKEN_FAILURE,
        GENERAL_FAILURE
    }

    /**
     * Fields are public and also readable through the getters below.
     */
    public ResultStatus status;
    public String errorMessage;
    public String errorCode;
    public UserResponse userInfo;
    public AuthenticationResult(ResultStatus status, UserResponse userInfo, String errorCode, String errorMessage) {
        this.status = status;
        this.userInfo = userInfo;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    /**
     * Takes the message before the code, the reverse of the constructor's order.
     */
    public static AuthenticationResult makeAuthTokenFailureResult(String errorMessage, String errorCode) {
        return new AuthenticationResult(ResultStatus.AUTH_TOKEN_FAILURE, null, errorCode, errorMessage);
    }
    public static AuthenticationResult makeErrorResult(String errorMessage, String errorCode) {
        return new AuthenticationResult(ResultStatus.GENERAL_FAILURE, null, errorCode, errorMessage);
    }
    public static AuthenticationResult makeSuccessfulResult(UserResponse userInfo) {
        // Success uses empty strings, not null, for code and message, while both failure builders
        // leave userInfo null.
        return new AuthenticationResult(ResultStatus.SUCCESS, userInfo, "", "");
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public UserResponse getUserInfo() {
        return userInfo;
    }

}
