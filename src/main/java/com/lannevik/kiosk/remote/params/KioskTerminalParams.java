/*
 * Carries an auth token in one public field, set at construction.
 */
package com.lannevik.kiosk.remote.params;

public class KioskTerminalParams {
    public String authToken;

    public KioskTerminalParams(String authToken) {
        this.authToken = authToken;
    }
}
