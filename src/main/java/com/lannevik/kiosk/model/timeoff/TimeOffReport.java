/*
 * Holds a list of TimeOffResult in results, which is null until setResults runs; getResults
 * returns that same list.
 */
package com.lannevik.kiosk.model.timeoff;

import java.util.List;

public class TimeOffReport {

    public List<TimeOffResult> results;
    public TimeOffReport() {
    }

    public List<TimeOffResult> getResults() {
        return results;
    }

    public void setResults(List<TimeOffResult> results) {
        this.results = results;
    }
}
