/*
 * Holds application-wide objects and the methods that build them: the stored context, a network
 * change receiver created and registered on construction, a timeout manager, analytics objects, an
 * image saver, a camera listener, an offline punch manager and a permissions helper. Five methods
 * construct a new object on each call. The context and the receiver come from fields, and
 * GoogleAnalytics comes from the library's getInstance lookup.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lannevik.kiosk.image.CameraListenerProvider;
import com.lannevik.kiosk.image.ImageSaver;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.Brand;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

public class ApplicationModule {

    public final Context mContext;
    public final NetworkChangeReceiver networkChangeReceiver;

    public ApplicationModule(Context context) {
        mContext = context;
        networkChangeReceiver = new NetworkChangeReceiver();
        // Registration happens as soon as the module exists, so the receiver gets connectivity
        // broadcasts before anything asks for it; a null context fails here with
        // NullPointerException.
        context.registerReceiver(networkChangeReceiver,
            new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public Context provideContext() {
        return mContext;
    }

    public TimeoutManager provideTimeoutManager(Context context) {
        return new TimeoutManager(context);
    }

    public Tracker providesAnalyticsTracker(GoogleAnalytics googleAnalytics) {
        return googleAnalytics.newTracker(Brand.getGoogleAnalyticsTrackingID());
    }

    public GoogleAnalytics providesGoogleAnalytics() {
        // This method uses the stored context rather than a parameter, unlike the other methods
        // that need a context.
        return GoogleAnalytics.getInstance(mContext);
    }

    public NetworkChangeReceiver providesNetworkChangeReceiver() {
        // Returns the same registered instance on every call, so all callers share one receiver.
        return networkChangeReceiver;
    }

    public ImageSaver providesImageSaver() {
        return new ImageSaver();
    }

    public CameraListenerProvider providesCameraListener(Context context, ImageSaver saver) {
        return new CameraListenerProvider(context, saver);
    }

    public OfflinePunchManager providesOfflinePunchManager(Context context, NetworkChangeReceiver networkChangeReceiver,
                                                    BaseService apiService, PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil,
                                                    GPSUtil gpsUtil) {
        return new OfflinePunchManager(context, networkChangeReceiver, apiService, preferenceUtil, boxStoreUtil, gpsUtil);
    }

    public PermissionsUtil providesPermissionsUtil() {

        return new PermissionsUtil();

    }

}
