/*
 * A payroll id and the fAT string. payrollID has no setter, so it stays 0 unless its public field
 * is assigned.
 */
package com.lannevik.kiosk.model.userdetail.response;

public class Policies {
    public int payrollID;

    public String fAT;

    public Policies() {
    }

    public String getFAT() {
        return fAT;
    }

    public int getPayrollID() {
        return payrollID;
    }

    public void setFAT(String fAT) {
        this.fAT = fAT;
    }
}
