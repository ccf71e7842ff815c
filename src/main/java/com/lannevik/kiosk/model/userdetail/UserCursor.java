/*
 * Writes User objects into the ObjectBox store through a native cursor handle. The static __ID_
 * constants copy each property's model id from User_. put reads every field through User's
 * getters, sends the strings in three batches of four and the numbers in two batches, then stores
 * the returned id back on the object. Factory gives User_ a way to build this cursor for a given
 * transaction and handle.
 */
package com.lannevik.kiosk.model.userdetail;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class UserCursor extends Cursor<User> {

    /**
     * Each constant is the model id given to the matching Property in User_; for example badge is
     * 5 and userId is 33. The collect calls tag each value with this id.
     */
    public static final int __ID_assignedLaborLevels = User_.assignedLaborLevels.id;
    public static final int __ID_availablePunchTypes = User_.availablePunchTypes.id;
    public static final int __ID_badge = User_.badge.id;
    /**
     * This is the same single UserIdGetter instance that User_ holds.
     */
    public static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;
    public static final int __ID_empIdentifier = User_.empIdentifier.id;
    public static final int __ID_firstName = User_.firstName.id;
    public static final int __ID_hasAcceptedTerms = User_.hasAcceptedTerms.id;
    public static final int __ID_homeLaborLevels = User_.homeLaborLevels.id;
    public static final int __ID_isCurrentUser = User_.isCurrentUser.id;
    public static final int __ID_kioskPunchingAllowed = User_.kioskPunchingAllowed.id;
    public static final int __ID_lastName = User_.lastName.id;
    public static final int __ID_lastPunchTypeID = User_.lastPunchTypeID.id;
    public static final int __ID_password = User_.password.id;
    public static final int __ID_rawEmployeeID = User_.rawEmployeeID.id;
    public static final int __ID_rawPayrollID = User_.rawPayrollID.id;
    public static final int __ID_rawUserID = User_.rawUserID.id;
    public static final int __ID_rawUserRole = User_.rawUserRole.id;
    public static final int __ID_status = User_.status.id;
    public static final int __ID_userFat = User_.userFat.id;
    public static final int __ID_userId = User_.userId.id;

    public UserCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        // Passing User_.__INSTANCE tells the base cursor which entity and properties it serves.
        super(transaction, cursorHandle, User_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(User user) {
        // Delegates to User.getId through User_'s getter, where 0 means the object has not been
        // stored yet.
        return ID_GETTER.getId(user);
    }

    @Override
    public final long put(User user) {
        // Properties are written in batches; a property id of 0 skips a null value.
        // The final call commits the entity and returns its assigned id.
        String badge = user.getBadge();
        // A User with no badge gives badgeProp 0, so the badge slot is skipped instead of being
        // written as null.
        int badgeProp = badge != null ? __ID_badge : 0;
        String firstName = user.getFirstName();
        int firstNameProp = firstName != null ? __ID_firstName : 0;
        String lastName = user.getLastName();
        int lastNameProp = lastName != null ? __ID_lastName : 0;
        String rawEmployeeID = user.getRawEmployeeID();
        // Flag 1 marks this as the first batch of the put. The id argument is 0 here because the
        // real id goes only with the final batch.
        collect400000(this.cursor, 0, 1, badgeProp, badge, firstNameProp, firstName, lastNameProp, lastName, rawEmployeeID != null ? __ID_rawEmployeeID : 0, rawEmployeeID);
        String status = user.getStatus();
        int statusProp = status != null ? __ID_status : 0;
        String userId = user.getUserId();
        int userIdProp = userId != null ? __ID_userId : 0;
        String password = user.getPassword();
        int passwordProp = password != null ? __ID_password : 0;
        String empIdentifier = user.getEmpIdentifier();
        // Middle batches carry flag 0 and must run after the first call and before the final one.
        collect400000(this.cursor, 0, 0, statusProp, status, userIdProp, userId, passwordProp, password, empIdentifier != null ? __ID_empIdentifier : 0, empIdentifier);
        String userFat = user.getUserFat();
        int userFatProp = userFat != null ? __ID_userFat : 0;
        String availablePunchTypes = user.getAvailablePunchTypes();
        int availablePunchTypesProp = availablePunchTypes != null ? __ID_availablePunchTypes : 0;
        String assignedLaborLevels = user.getAssignedLaborLevels();
        int assignedLaborLevelsProp = assignedLaborLevels != null ? __ID_assignedLaborLevels : 0;
        String homeLaborLevels = user.getHomeLaborLevels();
        collect400000(this.cursor, 0, 0, userFatProp, userFat, availablePunchTypesProp, availablePunchTypes, assignedLaborLevelsProp, assignedLaborLevels, homeLaborLevels != null ? __ID_homeLaborLevels : 0, homeLaborLevels);
        // The four int fields are widened to long, and their property ids are passed every time. A
        // value of 0 is therefore stored as 0 rather than skipped.
        collect004000(this.cursor, 0, 0, __ID_lastPunchTypeID, user.getLastPunchTypeID(), __ID_rawPayrollID, user.getRawPayrollID(), __ID_rawUserID, user.getRawUserID(), __ID_rawUserRole, user.getRawUserRole());
        // Flag 2 completes the put. The booleans go as 1 or 0, and the property id 0 in the fourth
        // slot leaves that slot unused. The current id (0 for a new User) lets the store assign a
        // new id or reuse the given one, and the resulting id is returned.
        long id = collect004000(this.cursor, user.getId(), 2, __ID_isCurrentUser, user.getIsCurrentUser() ? 1 : 0, __ID_kioskPunchingAllowed, user.getKioskPunchingAllowed() ? 1 : 0, __ID_hasAcceptedTerms, user.getHasAcceptedTerms() ? 1 : 0, 0, 0);
        // Because the id is written back, a second put of the same object updates its record
        // instead of adding another.
        user.setId(id);
        return id;
    }

    /**
     * Creates a UserCursor for each transaction and native handle the store provides.
     */
    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new UserCursor(transaction, cursorHandle, boxStore);
        }
    }
}
