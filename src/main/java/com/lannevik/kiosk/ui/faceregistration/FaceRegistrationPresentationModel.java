/*
 * Immutable result of one registration lookup. It holds whether the id matched a user, the id
 * itself, the terms-accepted flag, and whether VerID already holds faces for that user.
 */
package com.lannevik.kiosk.ui.faceregistration;

public class FaceRegistrationPresentationModel {

    public final String userId;
    public final boolean hasAcceptedTerms;
    public final boolean userExists;

    /**
     * Argument order differs from field order: isValidUser comes first.
     */
    public FaceRegistrationPresentationModel(boolean isValidUser, String userId, boolean hasAcceptedTerms, boolean userExists) {
        this.isValidUser = isValidUser;
        this.userId = userId;
        this.hasAcceptedTerms = hasAcceptedTerms;
        this.userExists = userExists;
    }

    public final boolean isValidUser;

    public String getUserId() { return userId; }

    public boolean hasAcceptedTerms() {
        return hasAcceptedTerms;
    }

    public boolean isValidUser() {
        return isValidUser;
    }

    public boolean userExists() {
        return userExists;
    }
}
