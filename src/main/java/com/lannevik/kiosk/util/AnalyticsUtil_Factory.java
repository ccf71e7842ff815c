package com.lannevik.kiosk.util;

import e.f.a.a.c.e_2;

import f.c.b_2;

import i.a.a;

public final class AnalyticsUtil_Factory implements b_2<AnalyticsUtil> {
    public final a<BoxStoreUtil> boxStoreUtilProvider;
    public final a<NetworkUtil> networkUtilProvider;
    public final a<e_2> analyticsTrackerProvider;

    public AnalyticsUtil_Factory(a<BoxStoreUtil> boxStoreUtilProvider,
                                a<NetworkUtil> networkUtilProvider,
                                a<e_2> analyticsTrackerProvider) {
        this.boxStoreUtilProvider = boxStoreUtilProvider;
        this.networkUtilProvider = networkUtilProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public AnalyticsUtil get() {
        return provideInstance(boxStoreUtilProvider, networkUtilProvider, analyticsTrackerProvider);
    }

    public static AnalyticsUtil_Factory create(a<BoxStoreUtil> boxStoreUtilProvider,
                                               a<NetworkUtil> networkUtilProvider,
                                               a<e_2> analyticsTrackerProvider) {
        return new AnalyticsUtil_Factory(boxStoreUtilProvider, networkUtilProvider, analyticsTrackerProvider);
    }

    public static AnalyticsUtil provideInstance(a<BoxStoreUtil> boxStoreUtilProvider,
                                                a<NetworkUtil> networkUtilProvider,
                                                a<e_2> analyticsTrackerProvider) {
        return new AnalyticsUtil(boxStoreUtilProvider.get(), networkUtilProvider.get(), analyticsTrackerProvider.get());
    }

    public static AnalyticsUtil newAnalyticsUtil(BoxStoreUtil boxStoreUtil,
                                                 NetworkUtil networkUtil,
                                                 e_2 analyticsTracker) {
        return new AnalyticsUtil(boxStoreUtil, networkUtil, analyticsTracker);
    }
}
