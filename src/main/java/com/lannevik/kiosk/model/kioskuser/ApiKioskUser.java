/*
 * Holds one kiosk user's auth token, badge number, employee identifier, list of face templates and
 * an acknowledgement flag. The constructor sets these final fields once, and they are exposed both
 * directly and through getters.
 */
package com.lannevik.kiosk.model.kioskuser;

import java.util.List;

public class ApiKioskUser {
    public final String authToken;
    public final String badgeNumber;
    public final String empIdentifier;
    /**
     * The constructor keeps the list reference as given, without copying, so later changes to that
     * list show here; it may also be null.
     */
    public final List<FaceTemplateData> faceMinutiae;
    public final boolean faceMinutiaeUserAcknowledgement;

    public ApiKioskUser(String authToken, String badgeNumber, String empIdentifier, List<FaceTemplateData> faceMinutiae, boolean faceMinutiaeUserAcknowledgement) {
        this.authToken = authToken;
        this.badgeNumber = badgeNumber;
        this.empIdentifier = empIdentifier;
        this.faceMinutiae = faceMinutiae;
        this.faceMinutiaeUserAcknowledgement = faceMinutiaeUserAcknowledgement;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getBadgeNumber() {
        return badgeNumber;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public List<FaceTemplateData> getFaceMinutiae() {
        return faceMinutiae;
    }

    public boolean isFaceMinutiaeUserAcknowledgement() {
        return faceMinutiaeUserAcknowledgement;
    }
}
