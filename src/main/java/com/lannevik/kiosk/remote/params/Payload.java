/*
 * Mutable request body built field by field: amount and unit as text, payAdjustmentID,
 * empIdentifier, a date string, the enableHomeLaborLevelAssignment flag and fifteen ids lL01ID to
 * lL15ID. Every field has a matching one-line setter.
 */
package com.lannevik.kiosk.remote.params;

public class Payload {
    /**
     * Kept as text and never parsed here, so whatever format the caller builds is passed through
     * unchanged.
     */
    public String amount;
    public String unit;
    public int payAdjustmentID;
    public String empIdentifier;
    /**
     * A plain string; nothing in this class fixes or checks its format, so the caller decides it.
     */
    public String payAdjustmentDate;
    public boolean enableHomeLaborLevelAssignment;
    /**
     * Each of the fifteen lL ids stays at the int default 0 until its setter runs, so an unset
     * slot cannot be told apart from an explicit 0.
     */
    public int lL01ID;
    public int lL02ID;
    public int lL03ID;
    public int lL04ID;
    public int lL05ID;
    public int lL06ID;
    public int lL07ID;
    public int lL08ID;
    public int lL09ID;
    public int lL10ID;
    public int lL11ID;
    public int lL12ID;
    public int lL13ID;
    public int lL14ID;
    public int lL15ID;

    /**
     * The setters only assign, with no validation. The fields are also public, so callers can
     * write them directly and skip the setters.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPayAdjustmentID(int payAdjustmentID) {
        this.payAdjustmentID = payAdjustmentID;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setPayAdjustmentDate(String payAdjustmentDate) {
        this.payAdjustmentDate = payAdjustmentDate;
    }

    public void setEnableHomeLaborLevelAssignment(boolean enableHomeLaborLevelAssignment) {
        this.enableHomeLaborLevelAssignment = enableHomeLaborLevelAssignment;
    }

    public void setLL01ID(int lL01ID) {
        this.lL01ID = lL01ID;
    }

    public void setLL02ID(int lL02ID) {
        this.lL02ID = lL02ID;
    }

    public void setLL03ID(int lL03ID) {
        this.lL03ID = lL03ID;
    }

    public void setLL04ID(int lL04ID) {
        this.lL04ID = lL04ID;
    }

    public void setLL05ID(int lL05ID) {
        this.lL05ID = lL05ID;
    }

    public void setLL06ID(int lL06ID) {
        this.lL06ID = lL06ID;
    }

    public void setLL07ID(int lL07ID) {
        this.lL07ID = lL07ID;
    }

    public void setLL08ID(int lL08ID) {
        this.lL08ID = lL08ID;
    }

    public void setLL09ID(int lL09ID) {
        this.lL09ID = lL09ID;
    }

    public void setLL10ID(int lL10ID) {
        this.lL10ID = lL10ID;
    }

    public void setLL11ID(int lL11ID) {
        this.lL11ID = lL11ID;
    }

    public void setLL12ID(int lL12ID) {
        this.lL12ID = lL12ID;
    }

    public void setLL13ID(int lL13ID) {
        this.lL13ID = lL13ID;
    }

    public void setLL14ID(int lL14ID) {
        this.lL14ID = lL14ID;
    }

    public void setLL15ID(int lL15ID) {
        this.lL15ID = lL15ID;
    }
}
