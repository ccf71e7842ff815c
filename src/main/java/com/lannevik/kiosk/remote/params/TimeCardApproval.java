/*
 * Carries one employee's yes or no approval for the time slice with the given id. All three values
 * are fixed by the constructor and only read back through getters.
 */
package com.lannevik.kiosk.remote.params;

public class TimeCardApproval {
    public boolean empApproved;

    public int timePreSliceID;

    public String empIdentifier;

    public TimeCardApproval(boolean empApproved, int timePreSliceID, String empIdentifier) {
        this.empApproved = empApproved;
        this.timePreSliceID = timePreSliceID;
        this.empIdentifier = empIdentifier;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public int getTimePreSliceID() {
        return timePreSliceID;
    }

    public boolean isEmpApproved() {
        return empApproved;
    }
}
