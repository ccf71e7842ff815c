package com.lannevik.kiosk.ui.laborlevel;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.b_2;

import i.a.a;

public final class LaborLevelActivity_MembersInjector implements b_2<LaborLevelActivity> {
  public final a<TimeoutManager> timeoutManagerProvider;

  public final a<TokenRefreshService> tokenRefreshServiceProvider;

  public final a<PreferenceUtil> preferenceUtilProvider;

  public final a<AnalyticsUtil> analyticsUtilProvider;

  public LaborLevelActivity_MembersInjector(a<TimeoutManager> timeoutManagerProvider,
      a<TokenRefreshService> tokenRefreshServiceProvider,
      a<PreferenceUtil> preferenceUtilProvider, a<AnalyticsUtil> analyticsUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static b_2<LaborLevelActivity> create(a<TimeoutManager> timeoutManagerProvider,
      a<TokenRefreshService> tokenRefreshServiceProvider,
      a<PreferenceUtil> preferenceUtilProvider, a<AnalyticsUtil> analyticsUtilProvider) {
    return new LaborLevelActivity_MembersInjector(timeoutManagerProvider, tokenRefreshServiceProvider, preferenceUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(LaborLevelActivity instance) {
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  public static void injectAnalyticsUtil(LaborLevelActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
