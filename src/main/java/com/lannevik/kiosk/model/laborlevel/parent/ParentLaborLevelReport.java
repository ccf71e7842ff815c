/*
 * Holds a list of parent labor levels as a report result, storing and returning the list reference
 * unchanged.
 */
package com.lannevik.kiosk.model.laborlevel.parent;

import java.util.List;

/**
 * Holds the data response for ParentLaborLevel report
 */
@SuppressWarnings("unused")
public class ParentLaborLevelReport {
    public List<ParentLaborLevel> results;

    public List<ParentLaborLevel> getResults() {
        return results;
    }

    public void setResults(List<ParentLaborLevel> results) {
        this.results = results;
    }
}
