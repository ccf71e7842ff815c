/*
 * Injects the dependencies of a LaborLevelActivity: the four members handled by the base-activity
 * injector, then the activity's own analyticsUtil field. create and the constructor only hold the
 * providers; nothing is resolved until injectMembers runs.
 */
package com.lannevik.kiosk.ui.laborlevel;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborLevelActivity_MembersInjector implements MembersInjector<LaborLevelActivity> {
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public LaborLevelActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<LaborLevelActivity> create(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new LaborLevelActivity_MembersInjector(timeoutManagerProvider, tokenRefreshServiceProvider, preferenceUtilProvider, analyticsUtilProvider);
  }

  /**
   * Base members are set first through BaseActivity_MembersInjector. The last line then fills the
   * field declared in LaborLevelActivity itself, which punchFailure reads.
   * analyticsUtilProvider.get() is called once for each of these two fields.
   */
  @Override
  public void injectMembers(LaborLevelActivity instance) {
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this class.
   */
  public static void injectAnalyticsUtil(LaborLevelActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
