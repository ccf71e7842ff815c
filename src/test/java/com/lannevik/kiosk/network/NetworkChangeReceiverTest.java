/*
 * Checks that the NetworkChangeReceiver from ApplicationModule turns connectivity broadcasts into
 * a status of 0 with no active network and 1 with one. Each assertion subscribes anew after the
 * broadcast, so passing shows the latest status is replayed to late subscribers.
 */
package com.lannevik.kiosk.network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lannevik.kiosk.di.module.ApplicationModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The connection status: 1 when connected, replayed to whoever subscribes later. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkChangeReceiverTest {

    @Test
    public void replaysLatestStatusToEachNewSubscriber() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkChangeReceiver receiver = new ApplicationModule(context).providesNetworkChangeReceiver();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the default active network so connectivity can be restored after it has been
        // reported lost.
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();

        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        reportConnectivity(context);
        receiver.getConnectionStatus().test().assertValue(0);

        shadowOf(connectivityManager).setActiveNetworkInfo(network);
        reportConnectivity(context);
        receiver.getConnectionStatus().test().assertValue(1);
    }

    /**
     * Broadcasts the change and idles the main looper, so the registered receiver handles it
     * before the next assertion.
     */
    private static void reportConnectivity(Context context) {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
