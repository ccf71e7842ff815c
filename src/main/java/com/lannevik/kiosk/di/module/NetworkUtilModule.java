/*
 * Looks up the system ConnectivityManager from a Context and wraps a given manager in a new
 * NetworkUtil. The two methods chain: the first's output is the second's input.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lannevik.kiosk.util.NetworkUtil;

public class NetworkUtilModule {

    public NetworkUtilModule() {
        // zero argument constructor
    }

    public ConnectivityManager providesConnectivityManager(Context context) {
        // The cast assumes the CONNECTIVITY_SERVICE lookup returns a ConnectivityManager. A null
        // from getSystemService passes through the cast as null.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public NetworkUtil providesNetworkUtil(ConnectivityManager connectivityManager) {
        return new NetworkUtil(connectivityManager);
    }

}
