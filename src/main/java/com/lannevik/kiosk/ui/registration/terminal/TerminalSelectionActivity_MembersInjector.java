/*
 * Injects a TerminalSelectionActivity by taking one object from each of four providers and handing
 * it to BaseActivity_MembersInjector's static setters. The activity therefore receives only the
 * timeout manager, token refresh service, preferences and analytics helper declared on its base
 * class, and nothing of its own. Providers are stored at construction and queried on every
 * injectMembers call, not once.
 */
package com.lannevik.kiosk.ui.registration.terminal;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"JavadocReference", "unused"})
public final class TerminalSelectionActivity_MembersInjector implements MembersInjector<TerminalSelectionActivity> {
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public TerminalSelectionActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  // Static factory that does the same as the constructor, so callers can obtain the injector as a
  // MembersInjector without naming this class.
  public static MembersInjector<TerminalSelectionActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new TerminalSelectionActivity_MembersInjector(timeoutManagerProvider,
        tokenRefreshServiceProvider, preferenceUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(TerminalSelectionActivity instance) {
    // Each get() runs per injection, so whether two activities share one object depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }
}
