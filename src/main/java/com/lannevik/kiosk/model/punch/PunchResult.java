/*
 * Holds the outcome of one punch for one employee, with every value kept as a string.
 */
package com.lannevik.kiosk.model.punch;

public class PunchResult {


    /**
     * Identifies the employee in the same string form as the empIdentifier used elsewhere in this
     * package.
     */
    public String empIdentifier;
    public String punchMessage;
    /**
     * A plain string with no fixed set of values checked here, so callers have to compare the text
     * themselves.
     */
    public String punchStatus;
    /**
     * Kept as a string, like PunchType.punchId, so the two can be compared directly.
     */
    public String punchTypeId;
    public String punchTypeName;

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public String getPunchMessage() {
        return punchMessage;
    }

    public String getPunchStatus() {
        return punchStatus;
    }

    public String getPunchTypeId() {
        return punchTypeId;
    }

    public String getPunchTypeName() {
        return punchTypeName;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setPunchMessage(String punchMessage) {
        this.punchMessage = punchMessage;
    }

    public void setPunchStatus(String punchStatus) {
        this.punchStatus = punchStatus;
    }

    public void setPunchTypeId(String punchTypeId) {
        this.punchTypeId = punchTypeId;
    }

    public void setPunchTypeName(String punchTypeName) {
        this.punchTypeName = punchTypeName;
    }
}
