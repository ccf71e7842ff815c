package com.lannevik.kiosk.remote.params;

import java.util.List;

/**
 * Wraps a list of approvals with the token for one request. validationType is always "BASIC",
 * because the constructor sets it and no setter exists. The payload list is held by reference, not
 * copied.
 */
public class TimeCardApprovalParams {
    public static final String BASIC_VALIDATION_TYPE = "BASIC";

    public String authToken;

    public List<TimeCardApproval> payload;

    public String validationType;

    public TimeCardApprovalParams(String authToken, List<TimeCardApproval> payload) {
        this.authToken = authToken;
        this.payload = payload;
        this.validationType = BASIC_VALIDATION_TYPE;
    }

    public String getAuthToken() {
        return authToken;
    }

    public List<TimeCardApproval> getPayload() {
        return payload;
    }

    public String getValidationType() {
        return validationType;
    }
}
