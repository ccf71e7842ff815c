/*
 * Dagger MembersInjector for RegistrationFragment, holding one Provider per dependency.
 * injectMembers first fills the BaseFragment field through BaseFragment_MembersInjector, then sets
 * the fragment's own fields through the static inject methods below. BoxStoreUtil goes to two
 * fields, one on the base class and one on this class, from two separate provider calls.
 */
package com.lannevik.kiosk.ui.registration;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Read twice per injection, once for the base-class field and once for the fragment's own
   * mBoxStoreUtil.
   */
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<BaseService> mBaseServiceProvider;

  public final Provider<PreferenceUtil> mPrefsProvider;

  public final Provider<NetworkUtil> mNetworkUtilProvider;

  public final Provider<AnalyticsUtil> mAnalyticsUtilProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public RegistrationFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<PreferenceUtil> mPrefsProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<AnalyticsUtil> mAnalyticsUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mAnalyticsUtilProvider = mAnalyticsUtilProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same arguments.
   */
  public static MembersInjector<RegistrationFragment> create(Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<PreferenceUtil> mPrefsProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<AnalyticsUtil> mAnalyticsUtilProvider) {
    return new RegistrationFragment_MembersInjector(mBoxStoreUtilProvider, mBaseServiceProvider, mPrefsProvider, mNetworkUtilProvider, mAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Base-class field first, so the fragment's own fields are set after its parent's.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    // The fragment's own mBoxStoreUtil gets its value from a second get() call, so it is the same
    // object as the base field only if that provider returns one shared instance.
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMAnalyticsUtil(instance, mAnalyticsUtilProvider.get());
  }

  /**
   * Direct field writes. They require the fields to stay non-private and keep these names, because
   * each method assigns to them by name.
   */
  public static void injectMBaseService(RegistrationFragment instance,
      BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMPrefs(RegistrationFragment instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMNetworkUtil(RegistrationFragment instance,
      NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  public static void injectMBoxStoreUtil(RegistrationFragment instance,
      BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectMAnalyticsUtil(RegistrationFragment instance,
      AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }
}
