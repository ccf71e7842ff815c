/*
 * Wraps a single PayPeriod in the general field; PayPeriodReport keeps a list of these wrappers.
 */
package com.lannevik.kiosk.model.timecard.payperiod;

public class GeneralPayPeriod {

    public PayPeriod general;

    public GeneralPayPeriod() { }

    public PayPeriod getGeneral() {
        return general;
    }

    public void setGeneral(PayPeriod general) {
        this.general = general;
    }
}
