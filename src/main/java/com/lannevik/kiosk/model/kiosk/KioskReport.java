/*
 * Wrapper for a list of Kiosk results. The list is null until set, and the same reference is
 * returned.
 */
package com.lannevik.kiosk.model.kiosk;

import java.util.List;

public class KioskReport {
    public List<Kiosk> getResults() {
        return results;
    }

    public void setResults(List<Kiosk> results) {
        this.results = results;
    }

    public List<Kiosk> results;
}
