/*
 * Stand-in for Google Analytics' com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics,
 * served only from Google's Maven). It hands out Trackers that keep their hits on the device; nothing
 * is sent over the network.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
