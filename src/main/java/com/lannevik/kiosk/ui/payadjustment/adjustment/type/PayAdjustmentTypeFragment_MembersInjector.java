/*
 * Dagger members injector for PayAdjustmentTypeFragment. It holds one Provider per dependency, and
 * injectMembers asks each provider for a value and writes it straight into the fragment's public
 * fields. Superclass members go first through BaseFragment_MembersInjector, then the fragment's
 * own fields. The static inject methods set a single field from a given value without any
 * provider.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.type;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAdjustmentTypeFragment_MembersInjector implements MembersInjector<PayAdjustmentTypeFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<BaseService> mBaseServiceProvider;

  public final Provider<PreferenceUtil> mPrefsProvider;

  public final Provider<AnalyticsUtil> mAnalyticsUtilProvider;

  public final Provider<NetworkUtil> mNetworkUtilProvider;

  public PayAdjustmentTypeFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<PreferenceUtil> mPrefsProvider,
      Provider<AnalyticsUtil> mAnalyticsUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mAnalyticsUtilProvider = mAnalyticsUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
  }

  /**
   * A static factory that gives the same result as the constructor.
   */
  public static MembersInjector<PayAdjustmentTypeFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider, Provider<BaseService> mBaseServiceProvider,
      Provider<PreferenceUtil> mPrefsProvider, Provider<AnalyticsUtil> mAnalyticsUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider) {
    return new PayAdjustmentTypeFragment_MembersInjector(mBoxStoreUtilProvider, mBaseServiceProvider, mPrefsProvider, mAnalyticsUtilProvider, mNetworkUtilProvider);
  }

  public static void injectMBaseService(PayAdjustmentTypeFragment instance,
      BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMPrefs(PayAdjustmentTypeFragment instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMAnalyticsUtil(PayAdjustmentTypeFragment instance,
      AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }

  public static void injectMNetworkUtil(PayAdjustmentTypeFragment instance,
      NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  /**
   * This writes mBoxStoreUtil, a field not declared in PayAdjustmentTypeFragment itself.
   * injectMembers also sets it through the base injector.
   */
  public static void injectMBoxStoreUtil(PayAdjustmentTypeFragment instance,
      BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  /**
   * get() is called once per assignment, so whether instances are shared depends on each
   * provider's scope. mBoxStoreUtilProvider is asked twice, and the field keeps the value from the
   * later call at the end.
   */
  @Override
  public void injectMembers(PayAdjustmentTypeFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMAnalyticsUtil(instance, mAnalyticsUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }
}
