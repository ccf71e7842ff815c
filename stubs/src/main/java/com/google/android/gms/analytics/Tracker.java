/*
 * Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker. send keeps each hit map,
 * in order, so the analytics events can be read back with getSentHits(); nothing leaves the device.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    public synchronized void send(Map<String, String> params) {
        sentHits.add(new HashMap<>(params));
    }

    public synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<>(sentHits));
    }
}
