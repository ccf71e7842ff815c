/*
 * Holds one kiosk's settings as an ObjectBox entity. boxId is the store's own key, while iD and
 * every other field are ordinary stored properties. KioskCursor.put reads each property through
 * the getters, so the getters define what gets written. After a put, the cursor calls setBoxId
 * with the key the store returned, tying this object to its stored row.
 */
package com.lannevik.kiosk.model.kiosk;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Kiosk {
    /**
     * Called by KioskCursor.put with the key the store returned. Keeping it lets a later put of
     * this object target the same row. A value of 0 means the object has no row yet.
     */
    public void setBoxId(long boxId){
        this.boxId = boxId;
    }

    /**
     * Codes for punchScreenType (0) and kioskType (2, 3). Nothing in this class checks that those
     * int fields hold one of these codes, so any int is stored as given.
     */
    public static final int PUNCH_SCREENTYPE_SWIPEANDGO = 0;
    public static final int KIOSK_SELF_SERVICE = 2;
    public static final int KIOSK_FACE_RECOGNITION = 3;

    /**
     * Store key, kept apart from iD. iD is written as a normal long property. boxId is passed as
     * the put key and replaced by the key the put returns.
     */
    @Id
    public long boxId;

    public long iD;
    public String name;
    public boolean breakEnabled;
    public boolean empPasswordRequiredEnabled;
    /**
     * An int with no range check, defaulting to 0. A negative value is stored as given.
     */
    public int formTimeOutSecs;
    /**
     * Only a flag: setting it true leaves the row in the store, written as 1 among the other
     * booleans.
     */
    public boolean isDeleted;
    public boolean lunchEnabled;
    /**
     * A fresh Kiosk has 0 here, which equals PUNCH_SCREENTYPE_SWIPEANDGO.
     */
    public int punchScreenType;
    public boolean timeCardApprovalEnabled;
    /**
     * The text and its enabled flag are stored separately. The message can be kept while
     * timeCardApprovalMessageEnabled is false, and the flag can be true while the text is null.
     */
    public String timeCardApprovalMessage;
    public boolean timeCardApprovalMessageEnabled;
    public int timeCardDefaultPeriodType;
    /**
     * A double, so fractional offsets survive the round trip. It is stored in its own slot apart
     * from timeZoneKey, and nothing here keeps the two consistent.
     */
    public double timeZoneUTCOffset;
    public String timeZoneKey;
    /**
     * Declared long, so it goes into a long slot next to iD, unlike the int type codes.
     */
    public long verificationIDType;
    /**
     * Initialised to true, so a Kiosk built with the empty constructor keeps this value until
     * setStoresImages(false) is called.
     */
    public  boolean storesImages = true;
    /**
     * Defaults to 0, which matches neither KIOSK_SELF_SERVICE (2) nor KIOSK_FACE_RECOGNITION (3).
     * A fresh Kiosk therefore has neither type until set.
     */
    public int kioskType;
    public boolean allowPayAdjustmentEntry;
    public boolean allowTimeCardEntries;
    public boolean allowTimeOffRequestEntries;
    public boolean allowViewSchedule;
    /**
     * The five lLPrompt flags each map to their own stored property. Their getters keep the
     * lower-case l in the field name (getLLPromptOn...), and KioskCursor.put calls those exact
     * names.
     */
    public boolean lLPromptOnClockInEnabled;
    public boolean lLPromptOnEndBreakEnabled;
    public boolean lLPromptOnEndLunchEnabled;
    public boolean lLPromptOnPayAdjustmentEnabled;
    public boolean lLPromptOnTransferEnabled;
    public boolean transferEnabled;
    public boolean expandAllTimeCardsByDefault;

    /**
     * The empty constructor runs the field initialisers. That leaves storesImages as the only
     * non-default value: every other field starts at 0, false or null.
     */
    public Kiosk(){};

    public boolean getAllowPayAdjustmentEntry() {
        return this.allowPayAdjustmentEntry;
    }

    public boolean getAllowTimeCardEntries() {
        return this.allowTimeCardEntries;
    }

    public boolean getAllowTimeOffRequestEntries() {
        return this.allowTimeOffRequestEntries;
    }

    public boolean getAllowViewSchedule() {
        return this.allowViewSchedule;
    }

    public long getBoxId(){return this.boxId;}

    public boolean getBreakEnabled() {
        return this.breakEnabled;
    }

    public boolean getEmpPasswordRequiredEnabled() {
        return this.empPasswordRequiredEnabled;
    }

    public boolean getExpandAllTimeCardsByDefault() {
        return this.expandAllTimeCardsByDefault;
    }

    public int getFormTimeOutSecs() {
        return this.formTimeOutSecs;
    }

    public long getID() {
        return this.iD;
    }

    public boolean getIsDeleted() {
        return this.isDeleted;
    }

    public int getKioskType() {
        return this.kioskType;
    }

    public boolean getLLPromptOnClockInEnabled() {
        return this.lLPromptOnClockInEnabled;
    }

    public boolean getLLPromptOnEndBreakEnabled() {
        return this.lLPromptOnEndBreakEnabled;
    }

    public boolean getLLPromptOnEndLunchEnabled() {
        return this.lLPromptOnEndLunchEnabled;
    }

    public boolean getLLPromptOnPayAdjustmentEnabled() {
        return this.lLPromptOnPayAdjustmentEnabled;
    }

    public boolean getLLPromptOnTransferEnabled() {
        return this.lLPromptOnTransferEnabled;
    }

    public boolean getLunchEnabled() {
        return this.lunchEnabled;
    }

    /**
     * A null name is not stored. KioskCursor.put gives its string slot id 0, and the same applies
     * to timeCardApprovalMessage and timeZoneKey.
     */
    public String getName() {
        return this.name;
    }

    public int getPunchScreenType() {
        return this.punchScreenType;
    }

    public boolean getStoresImages() {
        return this.storesImages;
    }

    public boolean getTimeCardApprovalEnabled() {
        return this.timeCardApprovalEnabled;
    }

    public String getTimeCardApprovalMessage() {
        return this.timeCardApprovalMessage;
    }

    public boolean getTimeCardApprovalMessageEnabled() { return this.timeCardApprovalMessageEnabled; }

    public int getTimeCardDefaultPeriodType() {
        return this.timeCardDefaultPeriodType;
    }

    public double getTimeZoneUTCOffset() {
        return this.timeZoneUTCOffset;
    }

    public String getTimeZoneKey() { return this.timeZoneKey; }

    public boolean getTransferEnabled() {
        return this.transferEnabled;
    }

    public long getVerificationIDType() {
        return this.verificationIDType;
    }

    public void setAllowPayAdjustmentEntry(boolean allowPayAdjustmentEntry) {
        this.allowPayAdjustmentEntry = allowPayAdjustmentEntry;
    }

    public void setAllowTimeCardEntries(boolean allowTimeCardEntries) {
        this.allowTimeCardEntries = allowTimeCardEntries;
    }

    public void setAllowTimeOffRequestEntries(boolean allowTimeOffRequestEntries) {
        this.allowTimeOffRequestEntries = allowTimeOffRequestEntries;
    }

    public void setAllowViewSchedule(boolean allowViewSchedule) {
        this.allowViewSchedule = allowViewSchedule;
    }

    public void setBreakEnabled(boolean breakEnabled) {
        this.breakEnabled = breakEnabled;
    }

    public void setEmpPasswordRequiredEnabled(boolean empPasswordRequiredEnabled) {
        this.empPasswordRequiredEnabled = empPasswordRequiredEnabled;
    }

    public void setExpandAllTimeCardsByDefault(boolean expandAllTimeCardsByDefault) {
        this.expandAllTimeCardsByDefault = expandAllTimeCardsByDefault;
    }

    public void setFormTimeOutSecs(int formTimeOutSecs) {
        this.formTimeOutSecs = formTimeOutSecs;
    }

    /**
     * Changes only the iD property, not boxId. Two objects with equal iD can therefore still be
     * separate rows.
     */
    public void setID(long iD) {
        this.iD = iD;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setKioskType(int kioskType) {
        this.kioskType = kioskType;
    }

    public void setLLPromptOnClockInEnabled(boolean lLPromptOnClockInEnabled) {
        this.lLPromptOnClockInEnabled = lLPromptOnClockInEnabled;
    }

    public void setLLPromptOnEndBreakEnabled(boolean lLPromptOnEndBreakEnabled) {
        this.lLPromptOnEndBreakEnabled = lLPromptOnEndBreakEnabled;
    }

    public void setLLPromptOnEndLunchEnabled(boolean lLPromptOnEndLunchEnabled) {
        this.lLPromptOnEndLunchEnabled = lLPromptOnEndLunchEnabled;
    }

    public void setLLPromptOnPayAdjustmentEnabled(boolean lLPromptOnPayAdjustmentEnabled) {
        this.lLPromptOnPayAdjustmentEnabled = lLPromptOnPayAdjustmentEnabled;
    }

    public void setLLPromptOnTransferEnabled(boolean lLPromptOnTransferEnabled) {
        this.lLPromptOnTransferEnabled = lLPromptOnTransferEnabled;
    }

    public void setLunchEnabled(boolean lunchEnabled) {
        this.lunchEnabled = lunchEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunchScreenType(int punchScreenType) {
        this.punchScreenType = punchScreenType;
    }

    /**
     * Overrides the true default; passing false is the only way this class turns image storage
     * off.
     */
    public void setStoresImages(boolean storesImages) {this.storesImages = storesImages;}

    public void setTimeCardApprovalEnabled(boolean timeCardApprovalEnabled) {
        this.timeCardApprovalEnabled = timeCardApprovalEnabled;
    }

    public void setTimeCardApprovalMessage(String timeCardApprovalMessage) {
        this.timeCardApprovalMessage = timeCardApprovalMessage;
    }

    public void setTimeCardApprovalMessageEnabled(boolean timeCardApprovalMessageEnabled) { this.timeCardApprovalMessageEnabled=timeCardApprovalMessageEnabled; }

    public void setTimeCardDefaultPeriodType(int timeCardDefaultPeriodType) {
        this.timeCardDefaultPeriodType = timeCardDefaultPeriodType;
    }

    public void setTimeZoneKey(String timeZoneKey) { this.timeZoneKey = timeZoneKey; }

    public void setTimeZoneUTCOffset(double timeZoneUTCOffset) {
        this.timeZoneUTCOffset = timeZoneUTCOffset;
    }

    public void setTransferEnabled(boolean transferEnabled) {
        this.transferEnabled = transferEnabled;
    }

    public void setVerificationIDType(long verificationIDType) {
        this.verificationIDType = verificationIDType;
    }

}
