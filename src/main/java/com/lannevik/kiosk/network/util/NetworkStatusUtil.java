/*
 * Holds the connection state last reported by NetworkChangeReceiver, so that it can be read on the
 * main thread without a blocking probe. Until the first report it answers online, leaving the
 * decision to Android's active network.
 */
package com.lannevik.kiosk.network.util;

public class NetworkStatusUtil {

    private static volatile boolean online = true;

    public static boolean isOnline() {
        return online;
    }

    public static void setOnline(boolean isOnline) {
        online = isOnline;
    }
}
