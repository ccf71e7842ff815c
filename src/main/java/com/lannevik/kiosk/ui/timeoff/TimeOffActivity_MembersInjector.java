/*
 * Dagger members injector for the time-off activity. It keeps four providers, and on each
 * injectMembers call it pulls one value from each and passes it to the base activity's static
 * injection helpers, so every injected field lives on the base class. The create factory only
 * forwards the providers to the constructor.
 */
package com.lannevik.kiosk.ui.timeoff;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffActivity_MembersInjector implements MembersInjector<TimeOffActivity> {
    public final Provider<TimeoutManager> timeoutManagerProvider;
    public final Provider<TokenRefreshService> tokenRefreshServiceProvider;
    public final Provider<PreferenceUtil> preferenceUtilProvider;
    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    /**
     * Providers are stored here, not resolved, so constructing the injector creates no
     * dependencies; values are fetched only when injectMembers runs.
     */
    public TimeOffActivity_MembersInjector(
            Provider<TimeoutManager> timeoutManagerProvider,
            Provider<TokenRefreshService> tokenRefreshServiceProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<AnalyticsUtil> analyticsUtilProvider) {
        this.timeoutManagerProvider = timeoutManagerProvider;
        this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static MembersInjector<TimeOffActivity> create(
            Provider<TimeoutManager> timeoutManagerProvider,
            Provider<TokenRefreshService> tokenRefreshServiceProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<AnalyticsUtil> analyticsUtilProvider) {
        return new TimeOffActivity_MembersInjector(
                timeoutManagerProvider,
                tokenRefreshServiceProvider,
                preferenceUtilProvider,
                analyticsUtilProvider);
    }

    @Override
    public void injectMembers(TimeOffActivity instance) {
        // get() is called once per provider per injection, so whether activities share instances
        // depends on how the providers are scoped, not on this class.
        BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    }
}
