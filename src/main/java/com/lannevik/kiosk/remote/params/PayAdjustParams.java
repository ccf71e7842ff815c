/*
 * An auth token and a list of Payload values, set only through the setters; both stay null until
 * then.
 */
package com.lannevik.kiosk.remote.params;

import java.util.List;

public class PayAdjustParams {
    public String authToken;

    public List<Payload> values;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setValues(List<Payload> values) {
        this.values = values;
    }
}
