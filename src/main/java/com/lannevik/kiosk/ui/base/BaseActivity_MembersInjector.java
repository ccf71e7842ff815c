/*
 * Fills a BaseActivity's four collaborators from their providers. injectMembers sets them in
 * declaration order, each through a static method. Being static, these methods can also be called
 * without an injector instance, in the same way the fragment injectors call
 * BaseFragment_MembersInjector.
 */
package com.lannevik.kiosk.ui.base;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, so each injectMembers call asks every provider for a
 * value again.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Only stores the providers. No values are fetched until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    // Creates a new injector on every call, using the given providers.
    return new BaseActivity_MembersInjector(timeoutManagerProvider, tokenRefreshServiceProvider, preferenceUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() is called per injection, so whether activities share a TimeoutManager depends on
    // the provider. BaseActivity relies on this field in onUserInteraction and the timer methods.
    injectTimeoutManager(instance, timeoutManagerProvider.get());
    // BaseActivity uses this in onPause and onResume, so it must be set before the activity
    // resumes.
    injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    // Read on each user interaction to decide whether the timeout is reset.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  /**
   * Plain field assignment, with no null check.
   */
  public static void injectTimeoutManager(BaseActivity instance, TimeoutManager timeoutManager) {
    instance.timeoutManager = timeoutManager;
  }

  public static void injectTokenRefreshService(BaseActivity instance,
      TokenRefreshService tokenRefreshService) {
    instance.tokenRefreshService = tokenRefreshService;
  }

  public static void injectPreferenceUtil(BaseActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectAnalyticsUtil(BaseActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
