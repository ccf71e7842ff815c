/*
 * Wrapper for a list of CustomerConfig results. The list is null until set, and the same reference
 * is returned.
 */
package com.lannevik.kiosk.model.customerconfig;

import java.util.List;

public class CustomerConfigReport {
    public List<CustomerConfig> getResults() {
        return results;
    }

    public void setResults(List<CustomerConfig> results) {
        this.results = results;
    }

    public List<CustomerConfig> results;
}
