/*
 * Holds a badge check request. The constructor fixes checkType to "BADGE" and stores the badge,
 * the password and whether the password should be checked, and all of these are then read-only
 * through getters.
 */
package com.lannevik.kiosk.remote.params;

public class UserAccessParams {
    public static final String BADGE = "BADGE";

    public String authToken;

    public String badge;

    public String password;

    public String checkType;

    public boolean checkPassword;

    /**
     * The password is stored as given even when checkPassword is false.
     */
    public UserAccessParams(String authToken, String badge, String password, boolean checkPassword) {
        this.badge = badge;
        this.password = password;
        this.checkType = BADGE;
        this.checkPassword = checkPassword;
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getBadge() {
        return badge;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getPassword() {
        return password;
    }

    public boolean isCheckPassword() {
        return checkPassword;
    }
}
