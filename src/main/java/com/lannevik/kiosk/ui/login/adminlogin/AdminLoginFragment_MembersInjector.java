package com.lannevik.kiosk.ui.login.adminlogin;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.ui.login.Authenticator;
import com.lannevik.kiosk.ui.login.LoginAnalyticsReporter;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.b_2;

import h.c.n_2;

import i.a.a;

@SuppressWarnings("unchecked")
public final class AdminLoginFragment_MembersInjector implements b_2<AdminLoginFragment> {
  public final a<BoxStoreUtil> mBoxStoreUtilProvider;

  public final a<PreferenceUtil> mPrefsProvider;

  public final a<LoginAnalyticsReporter> loginAnalyticsReporterProvider;

  public final a<Authenticator> authenticatorProvider;

  public final a<n_2<VerID>> verIDObservableProvider;

  public AdminLoginFragment_MembersInjector(
      a<BoxStoreUtil> mBoxStoreUtilProvider,
      a<PreferenceUtil> mPrefsProvider,
      a<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      a<Authenticator> authenticatorProvider,
      a<n_2<VerID>> verIDObservableProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.loginAnalyticsReporterProvider = loginAnalyticsReporterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  public static b_2<AdminLoginFragment> create(
      a<BoxStoreUtil> mBoxStoreUtilProvider,
      a<PreferenceUtil> mPrefsProvider,
      a<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      a<Authenticator> authenticatorProvider,
      a<n_2<VerID>> verIDObservableProvider) {
    return new AdminLoginFragment_MembersInjector(mBoxStoreUtilProvider, mPrefsProvider, loginAnalyticsReporterProvider, authenticatorProvider, verIDObservableProvider);
  }

  @Override
  public void injectMembers(
      AdminLoginFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectLoginAnalyticsReporter(instance, loginAnalyticsReporterProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectVerIDObservable(instance, verIDObservableProvider.get());
  }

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
      n_2<VerID> verIDObservable) {
    instance.verIDObservable = verIDObservable;
  }
}
