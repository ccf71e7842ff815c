/*
 * Fills the service fields of PunchPromptFragment from Dagger providers. Each injectMembers call
 * asks every provider for a value and writes it into the matching field, including the
 * BoxStoreUtil field of the base fragment.
 */
package com.lannevik.kiosk.ui.punchprompts;

import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; these providers are read only inside injectMembers.
 */
public final class PunchPromptFragment_MembersInjector implements MembersInjector<PunchPromptFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<BaseService> mBaseServiceProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final Provider<PreferenceUtil> mPrefsProvider;

  public final Provider<GPSUtil> mGPSUtilProvider;

  public PunchPromptFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<BaseService> mBaseServiceProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<PreferenceUtil> mPrefsProvider, Provider<GPSUtil> mGPSUtilProvider) {  this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mGPSUtilProvider = mGPSUtilProvider;
  }

  /**
   * Static factory that simply forwards the five providers to the constructor.
   */
  public static MembersInjector<PunchPromptFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider, Provider<BaseService> mBaseServiceProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<PreferenceUtil> mPrefsProvider, Provider<GPSUtil> mGPSUtilProvider) {
    return new PunchPromptFragment_MembersInjector(mBoxStoreUtilProvider, mBaseServiceProvider, networkChangeReceiverProvider, mPrefsProvider, mGPSUtilProvider);
  }

  /**
   * Fields are written one after another in this order, and the base fragment's field is set
   * first.
   */
  @Override
  public void injectMembers(PunchPromptFragment instance) {
    // BoxStoreUtil is requested twice, here and on the third line below, so the base class field
    // and this class's field hold the same object only if the binding returns one shared instance.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMGPSUtil(instance, mGPSUtilProvider.get());
  }

  /**
   * The static setters let each field be set on its own without building an injector.
   */
  public static void injectMBaseService(PunchPromptFragment instance, BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMBoxStoreUtil(PunchPromptFragment instance, BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectNetworkChangeReceiver(PunchPromptFragment instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectMPrefs(PunchPromptFragment instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMGPSUtil(PunchPromptFragment instance, GPSUtil mGPSUtil) {
    instance.mGPSUtil = mGPSUtil;
  }
}
