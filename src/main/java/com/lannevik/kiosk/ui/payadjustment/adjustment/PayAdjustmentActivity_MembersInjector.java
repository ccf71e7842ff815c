/*
 * Dagger members injector for PayAdjustmentActivity. It keeps one Provider per dependency and, in
 * injectMembers, takes a value from each and writes it into the activity. The BaseActivity fields
 * are filled first through BaseActivity_MembersInjector, and then the activity's own public fields
 * through the static inject methods. The preference and analytics providers each serve both the
 * base class and this class, so get is called twice on each of them.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances come from create or the constructor and keep their providers unchanged; nothing is
 * read from them until injectMembers runs.
 */
public final class PayAdjustmentActivity_MembersInjector implements MembersInjector<PayAdjustmentActivity> {
  public final Provider<TimeoutManager> timeoutManagerProvider;
  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;
  public final Provider<PreferenceUtil> preferenceUtilProvider;
  /**
   * One provider serves two fields, the base class's analytics util and mAnalyticsUtil, as its
   * name joins both.
   */
  public final Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider;
  public final Provider<BaseService> baseServiceProvider;
  public final Provider<BoxStoreUtil> boxStoreUtilProvider;
  public final Provider<NetworkUtil> mNetworkUtilProvider;

  public PayAdjustmentActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BaseService> baseServiceProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilAndMAnalyticsUtilProvider = analyticsUtilAndMAnalyticsUtilProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
  }

  /**
   * Static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<PayAdjustmentActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BaseService> baseServiceProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider) {
    return new PayAdjustmentActivity_MembersInjector(timeoutManagerProvider,
        tokenRefreshServiceProvider, preferenceUtilProvider, analyticsUtilAndMAnalyticsUtilProvider,
        baseServiceProvider, boxStoreUtilProvider, mNetworkUtilProvider);
  }

  /**
   * Each static inject method assigns one field directly, so that field must be reachable from
   * this package; the activity declares them public.
   */
  public static void injectBaseService(PayAdjustmentActivity instance, BaseService baseService) {
    instance.baseService = baseService;
  }

  public static void injectPreferenceUtil(PayAdjustmentActivity instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectBoxStoreUtil(PayAdjustmentActivity instance,
      BoxStoreUtil boxStoreUtil) {
    instance.boxStoreUtil = boxStoreUtil;
  }

  public static void injectMAnalyticsUtil(PayAdjustmentActivity instance,
      AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }

  public static void injectMNetworkUtil(PayAdjustmentActivity instance,
      NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  @Override
  public void injectMembers(PayAdjustmentActivity instance) {
    // Base class fields are filled before the subclass fields. Whether the two get calls on one
    // provider return the same object depends on how that provider is bound.
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
        analyticsUtilAndMAnalyticsUtilProvider.get());
    injectBaseService(instance, baseServiceProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectBoxStoreUtil(instance, boxStoreUtilProvider.get());
    injectMAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
  }
}
