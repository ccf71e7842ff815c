/*
 * ObjectBox entity that stores one badge number, one face template string and an acknowledgement
 * flag per row. OfflineKioskUser_ describes it to the store, and OfflineKioskUserCursor writes it.
 */
package com.lannevik.kiosk.model.kioskuser;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class OfflineKioskUser {

    @Id
    public long id;
    public String badgeNumber;
    public String faceTemplateData;
    public boolean faceMinutiaeUserAcknowledgement;

    /**
     * Needed by the store to build objects when it reads rows.
     */
    public OfflineKioskUser() {
    }

    /**
     * Leaves id at 0, so the first put inserts a new row.
     */
    public OfflineKioskUser(String badgeNumber, String faceTemplateData, boolean faceMinutiaeUserAcknowledgement) {
        this.badgeNumber = badgeNumber;
        this.faceTemplateData = faceTemplateData;
        this.faceMinutiaeUserAcknowledgement = faceMinutiaeUserAcknowledgement;
    }

    public String getBadgeNumber() {
        return badgeNumber;
    }

    public String getFaceTemplateData() {
        return faceTemplateData;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isFaceMinutiaeUserAcknowledgement() {
        return faceMinutiaeUserAcknowledgement;
    }

    public void setFaceMinutiaeUserAcknowledgement(boolean faceMinutiaeUserAcknowledgement) {
        this.faceMinutiaeUserAcknowledgement = faceMinutiaeUserAcknowledgement;
    }
}
