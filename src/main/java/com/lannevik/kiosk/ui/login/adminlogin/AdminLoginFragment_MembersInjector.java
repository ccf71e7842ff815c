/*
 * Fills an AdminLoginFragment's dependency fields from providers. Each provider is stored in a
 * final field at construction. injectMembers calls get on each provider and passes the values to
 * the static inject methods, and each of those writes one public field directly. The fragment
 * reads these fields in onActivityCreated right after its inject call, so they must be filled by
 * then.
 */
package com.lannevik.kiosk.ui.login.adminlogin;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.ui.login.Authenticator;
import com.lannevik.kiosk.ui.login.LoginAnalyticsReporter;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import io.reactivex.Single;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdminLoginFragment_MembersInjector implements MembersInjector<AdminLoginFragment> {
  /**
   * The providers are only stored by the constructor and are queried on each injectMembers call.
   */
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<PreferenceUtil> mPrefsProvider;

  public final Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider;

  public final Provider<Authenticator> authenticatorProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  public AdminLoginFragment_MembersInjector(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<PreferenceUtil> mPrefsProvider,
      Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.loginAnalyticsReporterProvider = loginAnalyticsReporterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<AdminLoginFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<PreferenceUtil> mPrefsProvider,
      Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    return new AdminLoginFragment_MembersInjector(mBoxStoreUtilProvider, mPrefsProvider, loginAnalyticsReporterProvider, authenticatorProvider, verIDObservableProvider);
  }

  @Override
  public void injectMembers(
      AdminLoginFragment instance) {
    // The base fragment's injector receives a BoxStoreUtil first; this class's own fields are set
    // after it.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectLoginAnalyticsReporter(instance, loginAnalyticsReporterProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectVerIDObservable(instance, verIDObservableProvider.get());
  }

  /**
   * Each static setter assigns one field without checks, so a null value is stored as is.
   */
  public static void injectMPrefs(AdminLoginFragment instance, PreferenceUtil mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMBoxStoreUtil(AdminLoginFragment instance, BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectLoginAnalyticsReporter(AdminLoginFragment instance,
      LoginAnalyticsReporter loginAnalyticsReporter) {
    instance.loginAnalyticsReporter = loginAnalyticsReporter;
  }

  public static void injectAuthenticator(AdminLoginFragment instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectVerIDObservable(AdminLoginFragment instance,
      Single<VerID> verIDObservable) {
    instance.verIDObservable = verIDObservable;
  }
}
