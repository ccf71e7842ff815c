/*
 * Pairs a token with a list of time off entries for submission. Value equality compares the token
 * and the whole list, so it depends on TimeOffPayload.equals.
 */
package com.lannevik.kiosk.remote.params;

import java.util.List;

public class TimeOffSubmitParams {

    public String AuthToken;

    public List<TimeOffPayload> payload;

    public String getAuthToken() {
        return AuthToken;
    }

    public List<TimeOffPayload> getPayload() {
        return payload;
    }

    public void setAuthToken(String AuthToken) {
        this.AuthToken = AuthToken;
    }

    public void setPayload(List<TimeOffPayload> payload) {
        this.payload = payload;
    }

    /**
     * List equality goes element by element in order, so the same entries in a different order are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TimeOffSubmitParams.class != o.getClass()) return false;

        TimeOffSubmitParams that = (TimeOffSubmitParams) o;

        if (AuthToken != null ? !AuthToken.equals(that.AuthToken) : that.AuthToken != null)
            return false;
        return payload != null ? payload.equals(that.payload) : that.payload == null;

    }

    /**
     * Uses the same two fields as equals, and the list hash combines each element's
     * TimeOffPayload.hashCode.
     */
    @Override
    public int hashCode() {
        int result = AuthToken != null ? AuthToken.hashCode() : 0;
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }
}
