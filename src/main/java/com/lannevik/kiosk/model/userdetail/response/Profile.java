/*
 * A user's badge, employee identifier, names and status. Only badge has a setter; the other four
 * fields stay null unless their public fields are assigned.
 */
package com.lannevik.kiosk.model.userdetail.response;

public class Profile {
    public String badge;

    public String empIdentifier;

    public String firstName;

    public String lastName;

    public String status;

    public Profile() {
    }

    public String getBadge() {
        return badge;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStatus() {
        return status;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }
}
