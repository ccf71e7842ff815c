/*
 * Reports the device as connected only when Android has an active network and NetworkStatusUtil
 * also reports online.
 */
package com.lannevik.kiosk.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lannevik.kiosk.network.util.NetworkStatusUtil;

public class NetworkUtil {

    public ConnectivityManager mConnectivityManager = null;

    public NetworkUtil(ConnectivityManager connectivityManager) {
        mConnectivityManager = connectivityManager;
    }

    public boolean isNetworkConnected() {
        final NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // Short-circuits, so isOnline is not called when there is no active network. A null
        // manager throws NullPointerException here.
        return activeNetworkInfo != null && NetworkStatusUtil.isOnline();
    }
}
