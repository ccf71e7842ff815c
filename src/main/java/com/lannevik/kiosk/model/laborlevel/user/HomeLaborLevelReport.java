/*
 * Plain data holder for one employee's labor level report: an identifier, a home labor level and a
 * list of assigned labor levels, with no validation or defaults.
 */
package com.lannevik.kiosk.model.laborlevel.user;

import java.util.List;

public class HomeLaborLevelReport {
    /**
     * Fields are public, so direct writes and the setters change the same state. Each setter
     * stores the given reference as-is, including null.
     */
    public List<LaborLevel> assignedLaborLevelDetails;

    public String empIdentifier;

    public HomeLaborLevel homeLaborLevelDetails;

    public List<LaborLevel> getAssignedLaborLevelDetails() {
        return assignedLaborLevelDetails;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public HomeLaborLevel getHomeLaborLevelDetails() {
        return homeLaborLevelDetails;
    }

    public void setAssignedLaborLevelDetails(List<LaborLevel> assignedLaborLevelDetails) {
        this.assignedLaborLevelDetails = assignedLaborLevelDetails;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setHomeLaborLevelDetails(HomeLaborLevel homeLaborLevelDetails) {
        this.homeLaborLevelDetails = homeLaborLevelDetails;
    }
}
