/*
 * Fills TimeCardFragment's service and utility fields from three providers when injectMembers is
 * called, which onViewCreated triggers through the application component.
 */
package com.lannevik.kiosk.ui.timecard;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeCardFragment_MembersInjector implements MembersInjector<TimeCardFragment> {
  /**
   * One provider feeds both the base class mBoxStoreUtil field and the fragment's own
   * boxStoreUtil.
   */
  public final Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final Provider<BaseService> baseServiceProvider;

  public final Provider<PreferenceUtil> prefsProvider;

  public TimeCardFragment_MembersInjector(Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      Provider<BaseService> baseServiceProvider, Provider<PreferenceUtil> prefsProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TimeCardFragment> create(Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<BaseService> baseServiceProvider, Provider<PreferenceUtil> prefsProvider) {
    return new TimeCardFragment_MembersInjector(boxStoreUtilProvider, baseServiceProvider, prefsProvider);
  }

  @Override
  public void injectMembers(TimeCardFragment instance) {
    // Base class fields are set first; the BoxStoreUtil provider is queried separately for each of
    // its two fields.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectBaseService(instance, baseServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
  }

  /**
   * Static setters let each field be set on its own, without going through the constructor's
   * providers.
   */
  public static void injectBaseService(TimeCardFragment instance, BaseService baseService) {
    instance.baseService = baseService;
  }

  public static void injectPrefs(TimeCardFragment instance, PreferenceUtil prefs) {
    instance.prefs = prefs;
  }

  public static void injectBoxStoreUtil(TimeCardFragment instance, BoxStoreUtil boxStoreUtil) {
    instance.boxStoreUtil = boxStoreUtil;
  }
}
