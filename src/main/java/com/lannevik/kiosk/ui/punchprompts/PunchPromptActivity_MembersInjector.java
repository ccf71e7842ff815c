/*
 * Fills a PunchPromptActivity's injected fields from four providers held since construction.
 * injectMembers first sets the four fields declared by BaseActivity through
 * BaseActivity_MembersInjector, then sets the activity's own analyticsUtil field. Every get() call
 * happens at injection time, so the values are whatever the providers yield at that moment.
 */
package com.lannevik.kiosk.ui.punchprompts;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchPromptActivity_MembersInjector implements MembersInjector<PunchPromptActivity> {
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public PunchPromptActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<PunchPromptActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new PunchPromptActivity_MembersInjector(timeoutManagerProvider, tokenRefreshServiceProvider, preferenceUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(PunchPromptActivity instance) {
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    // analyticsUtilProvider is asked again here, so the activity's field and the base class's
    // field each receive their own get() result.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  /**
   * Static, so it can be called with any AnalyticsUtil; it only assigns the public field.
   */
  public static void injectAnalyticsUtil(PunchPromptActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
