/*
 * Sets every injected field of LoginActivity from held providers. The four fields inherited from
 * BaseActivity are set first through that class's injector, then the ten fields LoginActivity
 * declares. One provider fills the preference fields and one the analytics fields of both classes;
 * each get call is separate, so whether those fields share an instance depends on the provider's
 * scoping. The fields must be set before LoginActivity.onCreate reads them.
 */
package com.lannevik.kiosk.ui.login;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import io.reactivex.Single;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are held rather than instances, so each injectMembers call draws its values from
   * them at that moment.
   */
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  /**
   * One provider serves the base class preference field and both mPrefUtil and mPrefs; its get is
   * called three times per injection.
   */
  public final Provider<PreferenceUtil> mPrefUtilAndMPrefsAndPreferenceUtilProvider;

  /**
   * Serves the base class analytics field and mAnalyticsUtil; its get is called twice per
   * injection.
   */
  public final Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider;

  public final Provider<BaseService> mBaseServiceProvider;

  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<NetworkUtil> mNetworkUtilProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  public final Provider<KioskUserUpdater> kioskUserUpdaterProvider;

  public final Provider<PermissionsUtil> permissionsUtilProvider;

  public final Provider<GPSUtil> mGPSUtilProvider;

  /**
   * Stores the providers only; no dependency is obtained until injectMembers runs.
   */
  public LoginActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> mPrefUtilAndMPrefsAndPreferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<Single<VerID>> verIDObservableProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider, Provider<PermissionsUtil> permissionsUtilProvider,
      Provider<GPSUtil> mGPSUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.mPrefUtilAndMPrefsAndPreferenceUtilProvider = mPrefUtilAndMPrefsAndPreferenceUtilProvider;
    this.analyticsUtilAndMAnalyticsUtilProvider = analyticsUtilAndMAnalyticsUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.verIDObservableProvider = verIDObservableProvider;
    this.kioskUserUpdaterProvider = kioskUserUpdaterProvider;
    this.permissionsUtilProvider = permissionsUtilProvider;
    this.mGPSUtilProvider = mGPSUtilProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> mPrefUtilAndMPrefsAndPreferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<Single<VerID>> verIDObservableProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider, Provider<PermissionsUtil> permissionsUtilProvider,
      Provider<GPSUtil> mGPSUtilProvider) {
    return new LoginActivity_MembersInjector(timeoutManagerProvider, tokenRefreshServiceProvider, mPrefUtilAndMPrefsAndPreferenceUtilProvider, analyticsUtilAndMAnalyticsUtilProvider, mBaseServiceProvider, mBoxStoreUtilProvider, mNetworkUtilProvider, verIDObservableProvider, kioskUserUpdaterProvider, permissionsUtilProvider, mGPSUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Inherited fields are set first through BaseActivity's injector, then this class's own
    // fields.
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, mPrefUtilAndMPrefsAndPreferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    // mPrefUtil and mPrefs get separate get calls; with an unscoped binding they would receive two
    // distinct PreferenceUtil objects.
    injectMPrefUtil(instance, mPrefUtilAndMPrefsAndPreferenceUtilProvider.get());
    injectMPrefs(instance, mPrefUtilAndMPrefsAndPreferenceUtilProvider.get());
    injectMAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
    injectVerIDObservable(instance, verIDObservableProvider.get());
    injectKioskUserUpdater(instance, kioskUserUpdaterProvider.get());
    injectPermissionsUtil(instance, permissionsUtilProvider.get());
    injectMGPSUtil(instance, mGPSUtilProvider.get());
  }

  /**
   * Each static inject method assigns one public field directly and can be called alone to set
   * just that field.
   */
  public static void injectMBaseService(LoginActivity instance, BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMBoxStoreUtil(LoginActivity instance, BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectMNetworkUtil(LoginActivity instance, NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  public static void injectMPrefUtil(LoginActivity instance, PreferenceUtil mPrefUtil) {
    instance.mPrefUtil = mPrefUtil;
  }

  public static void injectMPrefs(LoginActivity instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMAnalyticsUtil(LoginActivity instance, AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }

  public static void injectVerIDObservable(LoginActivity instance, Single<VerID> verIDObservable) {
    instance.verIDObservable = verIDObservable;
  }

  public static void injectKioskUserUpdater(LoginActivity instance,
      KioskUserUpdater kioskUserUpdater) {
    instance.kioskUserUpdater = kioskUserUpdater;
  }

  public static void injectPermissionsUtil(LoginActivity instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }

  public static void injectMGPSUtil(LoginActivity instance, GPSUtil mGPSUtil) {
    instance.mGPSUtil = mGPSUtil;
  }
}
