/*
 * Request body for TimeCard/GetPayPeriod: the caller's auth token plus the payroll ID to look up.
 */
package com.lannevik.kiosk.remote.params;

public class PayPeriodParams {
    public String authToken;

    public int payrollID;

    public PayPeriodParams(String authToken, int payrollID) {
        this.authToken = authToken;
        this.payrollID = payrollID;
    }
}
