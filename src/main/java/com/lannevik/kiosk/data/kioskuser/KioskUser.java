/*
 * A kiosk user's face templates (each the JSON of one recognizable face) and terms acknowledgement,
 * as uploaded to the server or kept on the device while offline.
 */
package com.lannevik.kiosk.data.kioskuser;

import java.util.List;

public class KioskUser {

    public final String badgeId;
    public final List<String> faceTemplateData;
    public final boolean faceMinutiaeUserAcknowledgement;

    public KioskUser(String badgeId, List<String> faceTemplateData, boolean faceMinutiaeUserAcknowledgement) {
        this.badgeId = badgeId;
        this.faceTemplateData = faceTemplateData;
        this.faceMinutiaeUserAcknowledgement = faceMinutiaeUserAcknowledgement;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public List<String> getFaceTemplateData() {
        return faceTemplateData;
    }

    public boolean isFaceMinutiaeUserAcknowledgement() {
        return faceMinutiaeUserAcknowledgement;
    }
}
