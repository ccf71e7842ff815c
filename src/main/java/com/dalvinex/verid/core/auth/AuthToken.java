package com.dalvinex.verid.core.auth;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

/**
 * Auth token.
 */
@JsonAdapter(AuthTokenJsonAdapter.class)
public class AuthToken {

    /**
     * Access token
     */
    public final String accessToken;

    /**
     * Expiry date
     */
    public final Date expiryDate;

    /**
     * Constructor
     * @param accessToken Access token
     * @param expiresIn Expires in how many seconds
     */
    public AuthToken(String accessToken, Long expiresIn) {
        this.accessToken = accessToken;
        Date now = new Date();
        long expiryTime = now.getTime() + 1000L * expiresIn;
        expiryDate = new Date(expiryTime);
    }

    /**
     * Get the access token
     * @return Access token
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Check if the token expired
     * @return True if expired, otherwise false
     */
    public boolean isExpired() {
        return expiryDate.before(new Date());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AuthToken) {
            AuthToken token = (AuthToken) obj;
            return accessToken.equals(token.getAccessToken());
        }
        return false;
    }
}
