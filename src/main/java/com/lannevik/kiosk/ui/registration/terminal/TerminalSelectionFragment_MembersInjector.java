/*
 * Injects a TerminalSelectionFragment from six providers. It fills the base fragment's box-store
 * field first, then each of this fragment's own dependency fields, each through a public static
 * setter that writes the field directly. A single BoxStoreUtil provider feeds both the base class
 * field and the fragment's own boxStoreUtil field. Injection must finish before onViewCreated uses
 * baseService and prefs, which the fragment guarantees by calling inject at the top of that
 * method. The static setters need no injector instance, so they can also be called on their own
 * with a ready object.
 */
package com.lannevik.kiosk.ui.registration.terminal;

import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"JavadocReference", "unused"})
public final class TerminalSelectionFragment_MembersInjector implements MembersInjector<TerminalSelectionFragment> {
  // One provider serves two fields: mBoxStoreUtil on BaseFragment and boxStoreUtil on this
  // fragment.
  public final Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final Provider<BaseService> baseServiceProvider;

  public final Provider<PreferenceUtil> prefsProvider;

  public final Provider<NetworkUtil> networkUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<KioskUserUpdater> kioskUserUpdaterProvider;

  public TerminalSelectionFragment_MembersInjector(Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      Provider<BaseService> baseServiceProvider, Provider<PreferenceUtil> prefsProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.prefsProvider = prefsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.kioskUserUpdaterProvider = kioskUserUpdaterProvider;
  }

  // Static factory equivalent to the constructor, returning the injector typed as a
  // MembersInjector.
  public static MembersInjector<TerminalSelectionFragment> create(
      Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider, Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> prefsProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<KioskUserUpdater> kioskUserUpdaterProvider) {
    return new TerminalSelectionFragment_MembersInjector(boxStoreUtilAndMBoxStoreUtilProvider, baseServiceProvider, prefsProvider, networkUtilProvider, analyticsUtilProvider, kioskUserUpdaterProvider);
  }

  @Override
  public void injectMembers(TerminalSelectionFragment instance) {
    // The base class field is set before the subclass fields. get() is called again at the
    // boxStoreUtil step, so both fields hold the same object only if the provider returns the same
    // instance on each call.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectBaseService(instance, baseServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    // Second get() on the shared BoxStoreUtil provider, this time for the fragment's own field.
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectKioskUserUpdater(instance, kioskUserUpdaterProvider.get());
  }

  // Each setter assigns its field with no checks, so a null argument leaves the field null until
  // the fragment first uses it.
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
