/*
 * Holds one kiosk user's badge, employee identifier, name and face template data as a plain result
 * object. The constructor fills the identity fields and the template-updated flag; the face
 * template list arrives later through its setter, and title and the acknowledgement flag have no
 * setters, so they are reachable only by direct field access.
 */
package com.lannevik.kiosk.model.kioskuser.response;

import com.lannevik.kiosk.model.kioskuser.FaceTemplateData;

import java.util.List;

public class KioskUserResult {

    public String badge;
    public String empIdentifier;
    public String title;
    public String firstName;
    public String lastName;
    public boolean    faceMinutiaeUserAcknowledgement;
    public List<FaceTemplateData> faceMinutiae;
    public boolean templateUpdated;

    /**
     * Here title stays null, faceMinutiaeUserAcknowledgement stays false and faceMinutiae stays
     * null until set.
     */
    public KioskUserResult(String badge, String empIdentifier, String firstName, String lastName, boolean templateUpdated) {
        this.badge = badge;
        this.empIdentifier = empIdentifier;
        this.firstName = firstName;
        this.lastName = lastName;
        this.templateUpdated = templateUpdated;
    }

    public String getBadge() {
        return badge;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public List<FaceTemplateData> getFaceMinutiae() {
        return faceMinutiae;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFaceMinutiaeUserAcknowledgement() {
        return faceMinutiaeUserAcknowledgement;
    }

    public boolean isTemplateUpdated() {
        return templateUpdated;
    }

    public void setFaceMinutiae(List<FaceTemplateData> faceMinutiae) {
        this.faceMinutiae = faceMinutiae;
    }
}
