package com.lannevik.kiosk.ui.schedule;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.b_2;

import i.a.a;

public final class ScheduleActivity_MembersInjector implements b_2<ScheduleActivity> {
    public final a<TimeoutManager> timeoutManagerProvider;
    public final a<TokenRefreshService> tokenRefreshServiceProvider;
    public final a<PreferenceUtil> preferenceUtilProvider;
    public final a<AnalyticsUtil> analyticsUtilProvider;

    public ScheduleActivity_MembersInjector(a<TimeoutManager> timeoutManagerProvider,
                                            a<TokenRefreshService> tokenRefreshServiceProvider,
                                            a<PreferenceUtil> preferenceUtilProvider,
                                            a<AnalyticsUtil> analyticsUtilProvider) {
        this.timeoutManagerProvider = timeoutManagerProvider;
        this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static b_2<ScheduleActivity> create(a<TimeoutManager> timeoutManagerProvider,
                                               a<TokenRefreshService> tokenRefreshServiceProvider,
                                               a<PreferenceUtil> preferenceUtilProvider,
                                               a<AnalyticsUtil> analyticsUtilProvider) {
        return new ScheduleActivity_MembersInjector(timeoutManagerProvider,
                tokenRefreshServiceProvider,
                preferenceUtilProvider,
                analyticsUtilProvider);
    }

    @Override
    public void injectMembers(final ScheduleActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
        injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    }

    public static void injectAnalyticsUtil(ScheduleActivity instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}
