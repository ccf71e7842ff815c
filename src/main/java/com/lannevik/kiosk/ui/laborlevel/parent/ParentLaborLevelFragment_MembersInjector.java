/*
 * Dagger members injector that fills the injectable fields of a ParentLaborLevelFragment from
 * seven providers. The providers arrive through the constructor or create and are kept in final
 * fields, and nothing is resolved until injectMembers runs. injectMembers then pulls a value from
 * each provider and hands it to the static inject methods, which write straight into the
 * fragment's fields. The BaseFragment field is set first through BaseFragment_MembersInjector,
 * then the fragment's own fields.
 */
package com.lannevik.kiosk.ui.laborlevel.parent;

import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentLaborLevelFragment_MembersInjector implements MembersInjector<ParentLaborLevelFragment> {
  /**
   * Asked twice on every injection: once for the BaseFragment field and once for the fragment's
   * own mBoxStoreUtil field.
   */
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<BaseService> mBaseServiceProvider;

  public final Provider<PreferenceUtil> mPrefsProvider;

  public final Provider<NetworkUtil> mNetworkUtilProvider;

  public final Provider<GPSUtil> mGPSUtilProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final Provider<OfflinePunchManager> offlinePunchManagerProvider;

  /**
   * Only stores the providers; no dependency is created here, so building the injector has no side
   * effects on the graph.
   */
  public ParentLaborLevelFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<PreferenceUtil> mPrefsProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<GPSUtil> mGPSUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<OfflinePunchManager> offlinePunchManagerProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mGPSUtilProvider = mGPSUtilProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.offlinePunchManagerProvider = offlinePunchManagerProvider;
  }

  /**
   * Static counterpart to the constructor; it returns the same kind of injector with the same
   * seven providers.
   */
  public static MembersInjector<ParentLaborLevelFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider, Provider<BaseService> mBaseServiceProvider,
      Provider<PreferenceUtil> mPrefsProvider, Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<GPSUtil> mGPSUtilProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<OfflinePunchManager> offlinePunchManagerProvider) {
    return new ParentLaborLevelFragment_MembersInjector(mBoxStoreUtilProvider, mBaseServiceProvider, mPrefsProvider, mNetworkUtilProvider, mGPSUtilProvider, networkChangeReceiverProvider, offlinePunchManagerProvider);
  }

  /**
   * Each static inject method writes one field directly, so the target field must not be private
   * to this package.
   */
  public static void injectMBaseService(ParentLaborLevelFragment instance,
      BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMBoxStoreUtil(ParentLaborLevelFragment instance,
      BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectMGPSUtil(ParentLaborLevelFragment instance, GPSUtil mGPSUtil) {
    instance.mGPSUtil = mGPSUtil;
  }

  public static void injectMNetworkUtil(ParentLaborLevelFragment instance,
      NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  public static void injectMPrefs(ParentLaborLevelFragment instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectNetworkChangeReceiver(ParentLaborLevelFragment instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectOfflinePunchManager(ParentLaborLevelFragment instance,
      OfflinePunchManager offlinePunchManager) {
    instance.offlinePunchManager = offlinePunchManager;
  }

  /**
   * Calls get() on every provider each time it runs; whether that yields new objects or shared
   * ones depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(ParentLaborLevelFragment instance) {
    // Sets the BaseFragment field, and a later step sets the fragment's own field of the same name
    // through a second get() call, so the two fields hold the same object only if the provider
    // returns a shared instance.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    injectMGPSUtil(instance, mGPSUtilProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectOfflinePunchManager(instance, offlinePunchManagerProvider.get());
  }
}
