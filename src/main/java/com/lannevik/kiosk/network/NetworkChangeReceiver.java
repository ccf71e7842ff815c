/*
 * Registered at run time for CONNECTIVITY_ACTION (ApplicationModule). Each broadcast, including the
 * sticky one delivered at registration, is turned into a status: 1 when the device has a connected
 * network, 0 otherwise. getConnectionStatus replays the latest status to each new subscriber.
 */
package com.lannevik.kiosk.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.lannevik.kiosk.network.util.NetworkStatusUtil;

import io.reactivex.Observable;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public final BehaviorRelay<Integer> connectionStatusRelay = BehaviorRelay.create();

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        NetworkStatusUtil.setOnline(connected);
        connectionStatusRelay.accept(connected ? 1 : 0);
    }

    public Observable<Integer> getConnectionStatus() {
        return connectionStatusRelay.hide();
    }
}
