package com.lannevik.kiosk.services;

/**
 * The settings of the brand this kiosk is built for. The backend address and the analytics
 * tracking id come from system properties; the backend defaults to this machine.
 */
public class Brand {
    public static final String BASE_URL_PROPERTY = "kiosk.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";
    public static final String TRACKING_ID_PROPERTY = "kiosk.trackingId";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static String getGoogleAnalyticsTrackingID() {
        return System.getProperty(TRACKING_ID_PROPERTY, "");
    }
}
