/*
 * Holds a list of HomeLaborLevelReport results behind a getter and setter; the list stays null
 * until it is set.
 */
package com.lannevik.kiosk.model.laborlevel.user;

import java.util.List;

public class LaborLevelReport {
    public List<HomeLaborLevelReport> results;

    public LaborLevelReport() {
    }

    public List<HomeLaborLevelReport> getResults() {
        return results;
    }

    public void setResults(List<HomeLaborLevelReport> results) {
        this.results = results;
    }
}
