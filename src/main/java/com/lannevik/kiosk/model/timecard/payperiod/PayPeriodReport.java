/*
 * Holds the list of GeneralPayPeriod wrappers in results, which is null until set; getResults
 * returns that same list, not a copy.
 */
package com.lannevik.kiosk.model.timecard.payperiod;

import java.util.List;

public class PayPeriodReport {

    public List<GeneralPayPeriod> results;

    public PayPeriodReport() {
    }

    public List<GeneralPayPeriod> getResults() {
        return results;
    }

    public void setResults(List<GeneralPayPeriod> results) {
        this.results = results;
    }
}
