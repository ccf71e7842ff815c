package com.lannevik.kiosk.ui.laborlevel.parent;

import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.b_2;

import i.a.a;

public final class ParentLaborLevelFragment_MembersInjector implements b_2<ParentLaborLevelFragment> {
  public final a<BoxStoreUtil> mBoxStoreUtilProvider;

  public final a<BaseService> mBaseServiceProvider;

  public final a<PreferenceUtil> mPrefsProvider;

  public final a<NetworkUtil> mNetworkUtilProvider;

  public final a<GPSUtil> mGPSUtilProvider;

  public final a<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final a<OfflinePunchManager> offlinePunchManagerProvider;

  public ParentLaborLevelFragment_MembersInjector(a<BoxStoreUtil> mBoxStoreUtilProvider,
      a<BaseService> mBaseServiceProvider, a<PreferenceUtil> mPrefsProvider,
      a<NetworkUtil> mNetworkUtilProvider, a<GPSUtil> mGPSUtilProvider,
      a<NetworkChangeReceiver> networkChangeReceiverProvider,
      a<OfflinePunchManager> offlinePunchManagerProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mGPSUtilProvider = mGPSUtilProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.offlinePunchManagerProvider = offlinePunchManagerProvider;
  }

  public static b_2<ParentLaborLevelFragment> create(
      a<BoxStoreUtil> mBoxStoreUtilProvider, a<BaseService> mBaseServiceProvider,
      a<PreferenceUtil> mPrefsProvider, a<NetworkUtil> mNetworkUtilProvider,
      a<GPSUtil> mGPSUtilProvider, a<NetworkChangeReceiver> networkChangeReceiverProvider,
      a<OfflinePunchManager> offlinePunchManagerProvider) {
    return new ParentLaborLevelFragment_MembersInjector(mBoxStoreUtilProvider, mBaseServiceProvider, mPrefsProvider, mNetworkUtilProvider, mGPSUtilProvider, networkChangeReceiverProvider, offlinePunchManagerProvider);
  }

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

  @Override
  public void injectMembers(ParentLaborLevelFragment instance) {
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
