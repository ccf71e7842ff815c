package com.lannevik.kiosk.ui.registration.terminal;

import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.b_2;

import i.a.a;

@SuppressWarnings({"JavadocReference", "unused"})
public final class TerminalSelectionFragment_MembersInjector implements b_2<TerminalSelectionFragment> {
  public final a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final a<BaseService> baseServiceProvider;

  public final a<PreferenceUtil> prefsProvider;

  public final a<NetworkUtil> networkUtilProvider;

  public final a<AnalyticsUtil> analyticsUtilProvider;

  public final a<KioskUserUpdater> kioskUserUpdaterProvider;

  public TerminalSelectionFragment_MembersInjector(a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      a<BaseService> baseServiceProvider, a<PreferenceUtil> prefsProvider,
      a<NetworkUtil> networkUtilProvider, a<AnalyticsUtil> analyticsUtilProvider,
      a<KioskUserUpdater> kioskUserUpdaterProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.prefsProvider = prefsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.kioskUserUpdaterProvider = kioskUserUpdaterProvider;
  }

  public static b_2<TerminalSelectionFragment> create(
      a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider, a<BaseService> baseServiceProvider,
      a<PreferenceUtil> prefsProvider, a<NetworkUtil> networkUtilProvider,
      a<AnalyticsUtil> analyticsUtilProvider, a<KioskUserUpdater> kioskUserUpdaterProvider) {
    return new TerminalSelectionFragment_MembersInjector(boxStoreUtilAndMBoxStoreUtilProvider, baseServiceProvider, prefsProvider, networkUtilProvider, analyticsUtilProvider, kioskUserUpdaterProvider);
  }

  @Override
  public void injectMembers(TerminalSelectionFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectBaseService(instance, baseServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectKioskUserUpdater(instance, kioskUserUpdaterProvider.get());
  }

  public static void injectPrefs(TerminalSelectionFragment instance, PreferenceUtil prefs) {
    instance.prefs = prefs;
  }

  public static void injectBoxStoreUtil(TerminalSelectionFragment instance,
      BoxStoreUtil boxStoreUtil) {
    instance.boxStoreUtil = boxStoreUtil;
  }

  public static void injectNetworkUtil(TerminalSelectionFragment instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectBaseService(TerminalSelectionFragment instance, BaseService baseService) {
    instance.baseService = baseService;
  }

  public static void injectAnalyticsUtil(TerminalSelectionFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectKioskUserUpdater(TerminalSelectionFragment instance,
      KioskUserUpdater kioskUserUpdater) {
    instance.kioskUserUpdater = kioskUserUpdater;
  }
}
