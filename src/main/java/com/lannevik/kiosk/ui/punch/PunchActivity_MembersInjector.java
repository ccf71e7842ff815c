/*
 * Populates a PunchActivity's dependency fields from ten javax.inject Providers held by an
 * injector instance. The static create method wraps the constructor, which only stores the
 * providers, and no dependency is obtained until injectMembers runs. That method calls get() on
 * each provider and assigns the results in a fixed order: four inherited fields through
 * BaseActivity_MembersInjector's static helpers, then eight of PunchActivity's own fields through
 * the static setters below. The PreferenceUtil and AnalyticsUtil providers are each read twice,
 * once for an inherited field and once for an own field.
 */
package com.lannevik.kiosk.ui.punch;

import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchActivity_MembersInjector implements MembersInjector<PunchActivity> {
  /**
   * Each provider is kept for the life of the injector; nothing is fetched from it until
   * injectMembers is called, so a provider may depend on state that exists only by injection time.
   */
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  /**
   * Shared by two targets: the inherited PreferenceUtil field and PunchActivity's own mPrefs field
   * both draw from this one provider.
   */
  public final Provider<PreferenceUtil> mPrefsAndPreferenceUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider;

  public final Provider<BaseService> mBaseServiceProvider;

  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<GPSUtil> mGPSUtilProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final Provider<OfflinePunchManager> offlinePunchManagerProvider;

  public final Provider<PermissionsUtil> permissionsUtilProvider;

  /**
   * Stores the references as given with no null check, so a null provider surfaces only later, as
   * a NullPointerException inside injectMembers.
   */
  public PunchActivity_MembersInjector(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> mPrefsAndPreferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BaseService> mBaseServiceProvider,
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<GPSUtil> mGPSUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<OfflinePunchManager> offlinePunchManagerProvider,
      Provider<PermissionsUtil> permissionsUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.mPrefsAndPreferenceUtilProvider = mPrefsAndPreferenceUtilProvider;
    this.analyticsUtilAndMAnalyticsUtilProvider = analyticsUtilAndMAnalyticsUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mGPSUtilProvider = mGPSUtilProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.offlinePunchManagerProvider = offlinePunchManagerProvider;
    this.permissionsUtilProvider = permissionsUtilProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor; every parameter has a
   * distinct type, so a misordered argument fails to compile rather than wiring the wrong
   * dependency.
   */
  public static MembersInjector<PunchActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> mPrefsAndPreferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BaseService> mBaseServiceProvider,
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<GPSUtil> mGPSUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<OfflinePunchManager> offlinePunchManagerProvider,
      Provider<PermissionsUtil> permissionsUtilProvider) {
    return new PunchActivity_MembersInjector(
        timeoutManagerProvider,
        tokenRefreshServiceProvider,
        mPrefsAndPreferenceUtilProvider,
        analyticsUtilAndMAnalyticsUtilProvider,
        mBaseServiceProvider,
        mBoxStoreUtilProvider,
        mGPSUtilProvider,
        networkChangeReceiverProvider,
        offlinePunchManagerProvider,
        permissionsUtilProvider);
  }

  @Override
  public void injectMembers(PunchActivity instance) {
    // The inherited fields are filled before any of PunchActivity's own fields, so all four base
    // dependencies are already set when the subclass setters run.
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, mPrefsAndPreferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
    // From here on, each call targets a field declared on PunchActivity itself rather than on its
    // base class.
    injectMBaseService(instance, mBaseServiceProvider.get());
    // This is a second get() on the preference provider; under the Provider contract an unscoped
    // binding may return a new object per call, so mPrefs and the inherited preference field share
    // one instance only if the binding is scoped.
    injectMPrefs(instance, mPrefsAndPreferenceUtilProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMGPSUtil(instance, mGPSUtilProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectOfflinePunchManager(instance, offlinePunchManagerProvider.get());
    injectPermissionsUtil(instance, permissionsUtilProvider.get());
    // Same double read as the preference provider: with an unscoped binding, mAnalyticsUtil and
    // the inherited analytics field could hold different AnalyticsUtil objects.
    injectMAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
  }

  /**
   * Each static setter assigns the value directly, including null, which is why these fields must
   * not be private on PunchActivity; they can also be called on their own to set a single field
   * without building an injector.
   */
  public static void injectMBaseService(PunchActivity instance, BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMPrefs(PunchActivity instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMBoxStoreUtil(PunchActivity instance, BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectMGPSUtil(PunchActivity instance, GPSUtil mGPSUtil) {
    instance.mGPSUtil = mGPSUtil;
  }

  public static void injectNetworkChangeReceiver(
      PunchActivity instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectOfflinePunchManager(
      PunchActivity instance, OfflinePunchManager offlinePunchManager) {
    instance.offlinePunchManager = offlinePunchManager;
  }

  public static void injectPermissionsUtil(PunchActivity instance, PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }

  public static void injectMAnalyticsUtil(PunchActivity instance, AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }
}
