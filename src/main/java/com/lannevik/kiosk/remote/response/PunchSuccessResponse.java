/*
 * Reply of Punch/SubmitPunch on success, carrying only the server's message text.
 */
package com.lannevik.kiosk.remote.response;

public class PunchSuccessResponse {
    public String message;

    public PunchSuccessResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
