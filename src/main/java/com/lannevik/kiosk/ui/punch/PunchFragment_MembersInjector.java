/*
 * Fills the dependency fields of a PunchFragment from seven providers. The constructor and the
 * static create factory only store the providers; nothing is obtained until injectMembers runs,
 * which calls get() on each provider and hands the result to a static setter that assigns one
 * field. The superclass field is set through BaseFragment_MembersInjector before the fragment's
 * own fields, and the box-store provider is read twice, once for each of those two fields.
 */
package com.lannevik.kiosk.ui.punch;

import com.lannevik.kiosk.image.CameraListenerProvider;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchFragment_MembersInjector implements MembersInjector<PunchFragment> {
  /**
   * Read twice per injection, once for the base-class setter and once for injectMBoxStoreUtil, so
   * the two fields get separate get() results and share one object only if the provider hands back
   * the same instance.
   */
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<BaseService> mBaseServiceProvider;

  public final Provider<PreferenceUtil> mPrefsProvider;

  public final Provider<CameraListenerProvider> cameraListenerProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final Provider<AnalyticsUtil> mAnalyticsUtilProvider;

  public final Provider<NetworkUtil> networkUtilProvider;

  public PunchFragment_MembersInjector(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<BaseService> mBaseServiceProvider,
      Provider<PreferenceUtil> mPrefsProvider,
      Provider<CameraListenerProvider> cameraListenerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<AnalyticsUtil> mAnalyticsUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    // Only stores the providers; no dependency is created here.
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.cameraListenerProvider = cameraListenerProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.mAnalyticsUtilProvider = mAnalyticsUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Factory with the same argument order as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<PunchFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<BaseService> mBaseServiceProvider,
      Provider<PreferenceUtil> mPrefsProvider,
      Provider<CameraListenerProvider> cameraListenerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<AnalyticsUtil> mAnalyticsUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new PunchFragment_MembersInjector(mBoxStoreUtilProvider, mBaseServiceProvider, mPrefsProvider, cameraListenerProvider, networkChangeReceiverProvider, mAnalyticsUtilProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(PunchFragment instance) {
    // The base-class setter runs first, so fields declared by the fragment's superclass are in
    // place before the fragment's own ones.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectCameraListenerProvider(instance, cameraListenerProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectMAnalyticsUtil(instance, mAnalyticsUtilProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check, so the target field must be
   * reachable from this package. Being static, a setter can set one field without building the
   * whole injector.
   */
  public static void injectMBaseService(PunchFragment instance, BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMPrefs(PunchFragment instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMBoxStoreUtil(PunchFragment instance, BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectCameraListenerProvider(PunchFragment instance,
      CameraListenerProvider cameraListenerProvider) {
    instance.cameraListenerProvider = cameraListenerProvider;
  }

  public static void injectNetworkChangeReceiver(PunchFragment instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectMAnalyticsUtil(PunchFragment instance, AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }

  public static void injectNetworkUtil(PunchFragment instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
