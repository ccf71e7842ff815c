/*
 * Groups a user's Profile, Policies and Access. Each part is null until set, so a caller of
 * getProfile, getPolicies or getAccess has to handle null before reading fields from it.
 */
package com.lannevik.kiosk.model.userdetail.response;

public class UserResponse {
    public Profile profile;

    public Policies policies;

    public Access access;

    public UserResponse() {
    }

    public Access getAccess() {
        return access;
    }

    public Policies getPolicies() {
        return policies;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setAccess(Access access) {
        this.access = access;
    }

    public void setPolicies(Policies policies) {
        this.policies = policies;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
