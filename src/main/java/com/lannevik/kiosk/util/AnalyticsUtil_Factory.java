/*
 * Dagger factory for AnalyticsUtil: it holds providers for the BoxStoreUtil, NetworkUtil and
 * Tracker, and each path through it ends in the AnalyticsUtil constructor.
 */
package com.lannevik.kiosk.util;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUtil_Factory implements Factory<AnalyticsUtil> {
    public final Provider<BoxStoreUtil> boxStoreUtilProvider;
    public final Provider<NetworkUtil> networkUtilProvider;
    public final Provider<Tracker> analyticsTrackerProvider;

    public AnalyticsUtil_Factory(Provider<BoxStoreUtil> boxStoreUtilProvider,
                                Provider<NetworkUtil> networkUtilProvider,
                                Provider<Tracker> analyticsTrackerProvider) {
        this.boxStoreUtilProvider = boxStoreUtilProvider;
        this.networkUtilProvider = networkUtilProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Builds a new AnalyticsUtil on each call; this class itself keeps no instance.
     */
    @Override
    public AnalyticsUtil get() {
        return provideInstance(boxStoreUtilProvider, networkUtilProvider, analyticsTrackerProvider);
    }

    public static AnalyticsUtil_Factory create(Provider<BoxStoreUtil> boxStoreUtilProvider,
                                               Provider<NetworkUtil> networkUtilProvider,
                                               Provider<Tracker> analyticsTrackerProvider) {
        return new AnalyticsUtil_Factory(boxStoreUtilProvider, networkUtilProvider, analyticsTrackerProvider);
    }

    /**
     * Calls get() on all three providers, in constructor-argument order.
     */
    public static AnalyticsUtil provideInstance(Provider<BoxStoreUtil> boxStoreUtilProvider,
                                                Provider<NetworkUtil> networkUtilProvider,
                                                Provider<Tracker> analyticsTrackerProvider) {
        return new AnalyticsUtil(boxStoreUtilProvider.get(), networkUtilProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * Takes ready objects instead of providers, for code that already holds the dependencies.
     */
    public static AnalyticsUtil newAnalyticsUtil(BoxStoreUtil boxStoreUtil,
                                                 NetworkUtil networkUtil,
                                                 Tracker analyticsTracker) {
        return new AnalyticsUtil(boxStoreUtil, networkUtil, analyticsTracker);
    }
}
