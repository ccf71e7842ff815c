/*
 * Mutable bean describing one pay period: an ID, a member count, a length in days, a payroll
 * policy ID, a name and four dates. The fields are public and also have getters and setters over
 * the same state, with no checks or derived values.
 */
package com.lannevik.kiosk.model.timecard.payperiod;

import java.util.Date;

public class PayPeriod {

    /**
     * The int fields start at 0, and the Date and String fields start at null, when nothing sets
     * them. A 0 here therefore cannot be told apart from a value that was never set.
     */
    public int iD;
    public int members;
    public int payPeriodDays;
    public int payrollPolicyID;
    /**
     * Dates are held by reference; the setters store, and the getters return, the very Date object
     * passed in.
     */
    public Date effectiveDate;
    public Date endDate;
    public Date payPeriodEndDate;
    public Date payPeriodStartDate;
    public String name;

    public PayPeriod() {
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public int getPayPeriodDays() {
        return payPeriodDays;
    }

    public Date getPayPeriodEndDate() {
        return payPeriodEndDate;
    }

    public Date getPayPeriodStartDate() {
        return payPeriodStartDate;
    }

    public int getPayrollPolicyID() {
        return payrollPolicyID;
    }

    public int getiD() {
        return iD;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayPeriodDays(int payPeriodDays) {
        this.payPeriodDays = payPeriodDays;
    }

    public void setPayPeriodEndDate(Date payPeriodEndDate) {
        this.payPeriodEndDate = payPeriodEndDate;
    }

    public void setPayPeriodStartDate(Date payPeriodStartDate) {
        this.payPeriodStartDate = payPeriodStartDate;
    }

    public void setPayrollPolicyID(int payrollPolicyID) {
        this.payrollPolicyID = payrollPolicyID;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }
}
