/*
 * Carries an auth token in a single public field, set by the constructor.
 */
package com.lannevik.kiosk.remote.params;

public class AuthParams {
    public String authToken;

    public AuthParams(String authToken) {
        this.authToken = authToken;
    }
}
