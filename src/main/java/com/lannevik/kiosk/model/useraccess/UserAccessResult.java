/*
 * Holds one user's outcome: an employee identifier, first and last name, and whether the login was
 * valid. Fields are public, so they can be set directly or through the setters.
 */
package com.lannevik.kiosk.model.useraccess;

public class UserAccessResult {

    public String empIdentifier;
    public String firstName;
    public String lastName;
    /**
     * A primitive boolean, so it is false until set.
     */
    public boolean validLogin;

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Named getValidLogin rather than isValidLogin, following the get-plus-field-name pattern of
     * the other accessors.
     */
    public boolean getValidLogin() {
        return validLogin;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setValidLogin(boolean validLogin) {
        this.validLogin = validLogin;
    }
}
