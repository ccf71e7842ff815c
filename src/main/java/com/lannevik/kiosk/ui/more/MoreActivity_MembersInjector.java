/*
 * Fills a MoreActivity's fields from five held sources each time injectMembers runs. Four values
 * go to fields inherited from BaseActivity through BaseActivity_MembersInjector, and then
 * MoreActivity's own mPrefs and mBoxStoreUtil are set. The one PreferenceUtil source feeds both
 * the base preference field and mPrefs. create is a static factory that does the same as the
 * constructor, and the two static inject methods set a single field each.
 */
package com.lannevik.kiosk.ui.more;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  public final Provider<TimeoutManager> timeoutManagerProvider;

  public final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  public final Provider<PreferenceUtil> mPrefsAndPreferenceUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  /**
   * Stores the five sources as given, with no null checks, so a null source only fails later when
   * injectMembers calls get() on it.
   */
  public MoreActivity_MembersInjector(Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> mPrefsAndPreferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.timeoutManagerProvider = timeoutManagerProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.mPrefsAndPreferenceUtilProvider = mPrefsAndPreferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<TimeoutManager> timeoutManagerProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<PreferenceUtil> mPrefsAndPreferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new MoreActivity_MembersInjector(timeoutManagerProvider, tokenRefreshServiceProvider, mPrefsAndPreferenceUtilProvider, analyticsUtilProvider, mBoxStoreUtilProvider);
  }

  /**
   * Base-class members are set first, then MoreActivity's own fields. get() is called once per
   * field, so the sources are asked again on every injection.
   */
  @Override
  public void injectMembers(MoreActivity instance) {
    BaseActivity_MembersInjector.injectTimeoutManager(instance, timeoutManagerProvider.get());
    BaseActivity_MembersInjector.injectTokenRefreshService(instance, tokenRefreshServiceProvider.get());
    // The same source is read again for mPrefs below; the two fields hold one object only if that
    // source returns the same instance on each get().
    BaseActivity_MembersInjector.injectPreferenceUtil(instance, mPrefsAndPreferenceUtilProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectMPrefs(instance, mPrefsAndPreferenceUtilProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }

  /**
   * Writes the public field directly, overwriting any earlier value; a null argument is stored as
   * null.
   */
  public static void injectMBoxStoreUtil(MoreActivity instance,
      BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectMPrefs(MoreActivity instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
