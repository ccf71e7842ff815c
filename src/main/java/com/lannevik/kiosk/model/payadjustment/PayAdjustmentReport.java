package com.lannevik.kiosk.model.payadjustment;

import java.util.List;

/**  A collection of pay adjustment types retrieved in a pay adjustment report
 */
public class PayAdjustmentReport {
    public List<PayAdjustmentType> results;

    public List<PayAdjustmentType> getResults() {
        return results;
    }

    public void setResults(List<PayAdjustmentType> results) {
        this.results = results;
    }
}
