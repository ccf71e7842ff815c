/*
 * A stored record of one user, kept by ObjectBox as marked by @Entity. The fields are public, but
 * UserCursor.put reads them only through the getters here, so a getter that returned anything
 * other than its field would change what is stored. When put runs, a String field that is null is
 * left out of the write. The int and boolean fields are always written, and they default to 0 and
 * false on a new User.
 */
package com.lannevik.kiosk.model.userdetail;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class User {

    @Id
    public long id;
    /**
     * Held as a String, unlike rawPayrollID and rawUserID, which are int. Each value is kept
     * exactly as set.
     */
    public String rawEmployeeID;
    public String empIdentifier;
    public int rawPayrollID;
    public int rawUserID;
    public String userId;
    /**
     * Stored and returned as given; nothing in this class changes it.
     */
    public String password;
    public int lastPunchTypeID;
    public int rawUserRole;
    public String badge;
    public String firstName;
    public String lastName;
    public String status;
    /**
     * This field and the two labor-level fields are plain Strings; this class does not parse
     * anything inside them.
     */
    public String availablePunchTypes;
    public String assignedLaborLevels;
    public String homeLaborLevels;
    public String userFat;
    /**
     * These three flags are false on a new User, and UserCursor.put writes them as 1 or 0.
     */
    public boolean isCurrentUser;
    public boolean kioskPunchingAllowed;
    public boolean hasAcceptedTerms;

    public String getAssignedLaborLevels() {
        return this.assignedLaborLevels;
    }

    public String getAvailablePunchTypes() {
        return this.availablePunchTypes;
    }

    public String getBadge() {
        return this.badge;
    }

    public String getEmpIdentifier() {
        return this.empIdentifier;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public boolean getHasAcceptedTerms() {
        return this.hasAcceptedTerms;
    }

    public String getHomeLaborLevels() {
        return this.homeLaborLevels;
    }

    /**
     * User_.UserIdGetter calls this, so it is how the store tells a new object (id 0) from one
     * already stored.
     */
    public long getId() {
        return this.id;
    }

    /**
     * The name keeps the get-plus-field-name form rather than isIsCurrentUser, and UserCursor.put
     * calls this exact name.
     */
    public boolean getIsCurrentUser() {
        return this.isCurrentUser;
    }

    public boolean getKioskPunchingAllowed() {
        return this.kioskPunchingAllowed;
    }

    public String getLastName() {
        return this.lastName;
    }

    public int getLastPunchTypeID() {
        return this.lastPunchTypeID;
    }

    public String getPassword() {
        return this.password;
    }

    public String getRawEmployeeID() {
        return this.rawEmployeeID;
    }

    public int getRawPayrollID() {
        return this.rawPayrollID;
    }

    public int getRawUserID() {
        return this.rawUserID;
    }

    public int getRawUserRole() {
        return this.rawUserRole;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserFat() {
        return this.userFat;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAssignedLaborLevels(String assignedLaborLevels) {
        this.assignedLaborLevels = assignedLaborLevels;
    }

    public void setAvailablePunchTypes(String availablePunchTypes) {
        this.availablePunchTypes = availablePunchTypes;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasAcceptedTerms(boolean hasAcceptedTerms) {
        this.hasAcceptedTerms = hasAcceptedTerms;
    }

    public void setHomeLaborLevels(String homeLaborLevels) {
        this.homeLaborLevels = homeLaborLevels;
    }

    /**
     * UserCursor.put calls this after storing. Setting an existing id by hand makes the next put
     * overwrite that record.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public void setKioskPunchingAllowed(boolean kioskPunchingAllowed) {
        this.kioskPunchingAllowed = kioskPunchingAllowed;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastPunchTypeID(int lastPunchTypeID) {
        this.lastPunchTypeID = lastPunchTypeID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRawEmployeeID(String rawEmployeeID) {
        this.rawEmployeeID = rawEmployeeID;
    }

    public void setRawPayrollID(int rawPayrollID) {
        this.rawPayrollID = rawPayrollID;
    }

    public void setRawUserID(int rawUserID) {
        this.rawUserID = rawUserID;
    }

    public void setRawUserRole(int rawUserRole) {
        this.rawUserRole = rawUserRole;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserFat(String userFat) {
        this.userFat = userFat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
