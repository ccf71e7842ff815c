/*
 * Holds a customer's global settings as plain strings, each with a getter and setter over a public
 * field. Every value, including the day count and the approval level, stays a String. Nothing here
 * parses or checks these values, so callers must convert them, and unset values are null.
 */
package com.lannevik.kiosk.model.customerconfig;

public class GlobalSettings {
    /**
     * Kept as a string, so leading zeros survive: "0123" stays four characters, whereas an int
     * would become 123.
     */
    public String getClockPin() {
        return this.clockPin;
    }

    public String getLaborLevelDescription() {
        return this.laborLevelDescription;
    }

    public String getLaborLevelDetailDescription() {
        return this.laborLevelDetailDescription;
    }

    /**
     * A string, not a number, so reading it as a count needs a parse by the caller. A null value
     * or non-numeric text fails at that parse, not here.
     */
    public String getScheduledDaysInAdvance() {
        return this.scheduledDaysInAdvance;
    }

    public String getTimeCardApprovalLevel() {
        return this.timeCardApprovalLevel;
    }

    public String getWebKioskPin() {
        return this.webKioskPin;
    }

    public void setClockPin(String clockPin) {
        this.clockPin = clockPin;
    }

    public void setLaborLevelDescription(String laborLevelDescription) {
        this.laborLevelDescription = laborLevelDescription;
    }

    public void setLaborLevelDetailDescription(String laborLevelDetailDescription) {
        this.laborLevelDetailDescription = laborLevelDetailDescription;
    }

    public void setScheduledDaysInAdvance(String scheduledDaysInAdvance) {
        this.scheduledDaysInAdvance = scheduledDaysInAdvance;
    }

    public void setTimeCardApprovalLevel(String timeCardApprovalLevel) {
        this.timeCardApprovalLevel = timeCardApprovalLevel;
    }

    public void setWebKioskPin(String webKioskPin) {
        this.webKioskPin = webKioskPin;
    }

    public String clockPin;
    public String laborLevelDescription;
    public String laborLevelDetailDescription;
    public String scheduledDaysInAdvance;
    public String timeCardApprovalLevel;
    public String webKioskPin;
}
