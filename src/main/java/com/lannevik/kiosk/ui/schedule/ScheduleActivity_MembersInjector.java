/*
 * Fills a ScheduleActivity's injected fields from four providers. The three BaseActivity fields
 * are set through BaseActivity_MembersInjector, and analyticsUtil is set on both the base class
 * field and ScheduleActivity's own field. Provider values are fetched on each injectMembers call,
 * not when the injector is built.
 */
package com.lannevik.kiosk.ui.schedule;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
    public final Provider<TimeoutManager> timeoutManagerProvider;
    public final Provider<TokenRefreshService> tokenRefreshServiceProvider;
    public final Provider<PreferenceUtil> preferenceUtilProvider;
    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    public ScheduleActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
                                            Provider<TokenRefreshService> tokenRefreshServiceProvider,
                                            Provider<PreferenceUtil> preferenceUtilProvider,
                                            Provider<AnalyticsUtil> analyticsUtilProvider) {
        this.timeoutManagerProvider = timeoutManagerProvider;
        this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * Static factory that builds the injector exactly as the constructor does, with the providers
     * in the same order.
     */
    public static MembersInjector<ScheduleActivity> create(Provider<TimeoutManager> timeoutManagerProvider,
                                               Provider<TokenRefreshService> tokenRefreshServiceProvider,
                                               Provider<PreferenceUtil> preferenceUtilProvider,
                                               Provider<AnalyticsUtil> analyticsUtilProvider) {
        return new ScheduleActivity_MembersInjector(timeoutManagerProvider,
                tokenRefreshServiceProvider,
                preferenceUtilProvider,
                analyticsUtilProvider);
    }

    @Override
    public void injectMembers(final ScheduleActivity instance) {
        // Base class fields are set first, then the subclass field. get() is called once per
        // field, so analyticsUtilProvider is asked twice per injection.
        BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
        injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    }

    /**
     * Writes straight to the public field, so analyticsUtil can be set without going through the
     * providers.
     */
    public static void injectAnalyticsUtil(ScheduleActivity instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}
