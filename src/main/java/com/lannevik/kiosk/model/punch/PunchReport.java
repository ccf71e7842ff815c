/*
 * Wraps a list of PunchResult entries under the key "results".
 */
package com.lannevik.kiosk.model.punch;

import java.util.List;

public class PunchReport {

    /**
     * Stays null until it is set, because no constructor creates the list.
     */
    public List<PunchResult> results;

    public List<PunchResult> getResults() {
        return results;
    }

    public void setResults(List<PunchResult> results) {
        this.results = results;
    }

}
