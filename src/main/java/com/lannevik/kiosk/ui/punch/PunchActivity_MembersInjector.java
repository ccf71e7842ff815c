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

import f.b_2;

import i.a.a;

public final class PunchActivity_MembersInjector implements b_2<PunchActivity> {
  public final a<TimeoutManager> timeoutManagerProvider;

  public final a<TokenRefreshService> tokenRefreshServiceProvider;

  public final a<PreferenceUtil> mPrefsAndPreferenceUtilProvider;

  public final a<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider;

  public final a<BaseService> mBaseServiceProvider;

  public final a<BoxStoreUtil> mBoxStoreUtilProvider;

  public final a<GPSUtil> mGPSUtilProvider;

  public final a<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final a<OfflinePunchManager> offlinePunchManagerProvider;

  public final a<PermissionsUtil> permissionsUtilProvider;

  public PunchActivity_MembersInjector(
      a<TimeoutManager> timeoutManagerProvider,
      a<TokenRefreshService> tokenRefreshServiceProvider,
      a<PreferenceUtil> mPrefsAndPreferenceUtilProvider,
      a<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      a<BaseService> mBaseServiceProvider,
      a<BoxStoreUtil> mBoxStoreUtilProvider,
      a<GPSUtil> mGPSUtilProvider,
      a<NetworkChangeReceiver> networkChangeReceiverProvider,
      a<OfflinePunchManager> offlinePunchManagerProvider,
      a<PermissionsUtil> permissionsUtilProvider) {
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

  public static b_2<PunchActivity> create(
      a<TimeoutManager> timeoutManagerProvider,
      a<TokenRefreshService> tokenRefreshServiceProvider,
      a<PreferenceUtil> mPrefsAndPreferenceUtilProvider,
      a<AnalyticsUtil> analyticsUtilAndMAnalyticsUtilProvider,
      a<BaseService> mBaseServiceProvider,
      a<BoxStoreUtil> mBoxStoreUtilProvider,
      a<GPSUtil> mGPSUtilProvider,
      a<NetworkChangeReceiver> networkChangeReceiverProvider,
      a<OfflinePunchManager> offlinePunchManagerProvider,
      a<PermissionsUtil> permissionsUtilProvider) {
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
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, mPrefsAndPreferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMPrefs(instance, mPrefsAndPreferenceUtilProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMGPSUtil(instance, mGPSUtilProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectOfflinePunchManager(instance, offlinePunchManagerProvider.get());
    injectPermissionsUtil(instance, permissionsUtilProvider.get());
    injectMAnalyticsUtil(instance, analyticsUtilAndMAnalyticsUtilProvider.get());
  }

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
