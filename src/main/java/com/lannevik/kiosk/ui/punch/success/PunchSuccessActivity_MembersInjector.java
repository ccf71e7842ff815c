/*
 * Fills a PunchSuccessActivity's dependencies from eight providers. Construction only stores the
 * providers. injectMembers then calls get() and passes each result to a setter, starting with four
 * BaseActivity_MembersInjector setters for the superclass fields and then the static setters here
 * for the activity's own fields. The preference and analytics providers each feed one base-class
 * field and one activity field, so each is read twice per injection.
 */
package com.lannevik.kiosk.ui.punch.success;

import com.lannevik.kiosk.image.CameraListenerProvider;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchSuccessActivity_MembersInjector
    implements MembersInjector<PunchSuccessActivity> {
  /**
   * This provider and the token refresh one feed only base-class setters; no field declared by the
   * activity receives their values.
   */
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * One provider serves both the base analytics field and mAnalyticsUtil. Each field gets its own
   * get() call, so they hold the same object only if the provider returns the same instance.
   */
  public final Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider;

  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<NetworkUtil> mNetworkUtilProvider;

  public final Provider<CameraListenerProvider> cameraListenerProvider;

  public final Provider<PermissionsUtil> permissionsUtilProvider;

  /**
   * Stores the providers without calling them.
   */
  public PunchSuccessActivity_MembersInjector(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<CameraListenerProvider> cameraListenerProvider,
      Provider<PermissionsUtil> permissionsUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilAndMAnalyticsUtilProvider = analyticsUtilAndMAnalyticsUtilProvider;
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.cameraListenerProvider = cameraListenerProvider;
    this.permissionsUtilProvider = permissionsUtilProvider;
  }

  /**
   * Factory matching the constructor's argument order, typed as the MembersInjector interface.
   */
  public static MembersInjector<PunchSuccessActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<CameraListenerProvider> cameraListenerProvider,
      Provider<PermissionsUtil> permissionsUtilProvider) {
    return new PunchSuccessActivity_MembersInjector(timeoutManagerProvider, tokenRefreshServiceProvider, preferenceUtilProvider, analyticsUtilAndMAnalyticsUtilProvider, mBoxStoreUtilProvider, mNetworkUtilProvider, cameraListenerProvider, permissionsUtilProvider);
  }

  @Override
  public void injectMembers(PunchSuccessActivity instance) {
    // Base-class setters run first, so superclass fields are set before the activity's own.
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    injectMAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
    injectCameraListenerProvider(instance, cameraListenerProvider.get());
    // preferenceUtilProvider is read a second time here for the activity's own preferenceUtil
    // field, which onCreate uses for the camera-roll check.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectPermissionsUtil(instance, permissionsUtilProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check. Being static, a setter can set one
   * field on an activity without the whole injector.
   */
  public static void injectMBoxStoreUtil(PunchSuccessActivity instance,
      BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectMNetworkUtil(PunchSuccessActivity instance, NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  public static void injectMAnalyticsUtil(PunchSuccessActivity instance,
      AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }

  public static void injectCameraListenerProvider(PunchSuccessActivity instance,
      CameraListenerProvider cameraListenerProvider) {
    instance.cameraListenerProvider = cameraListenerProvider;
  }

  public static void injectPreferenceUtil(PunchSuccessActivity instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectPermissionsUtil(PunchSuccessActivity instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
