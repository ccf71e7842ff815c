package com.lannevik.kiosk.ui.login;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.b_2;

import h.c.n_2;

import i.a.a;

public final class LoginFragment_MembersInjector implements b_2<LoginFragment> {
  public final a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final a<PreferenceUtil> prefsProvider;

  public final a<NetworkUtil> networkUtilProvider;

  public final a<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final a<LoginAnalyticsReporter> loginAnalyticsReporterProvider;

  public final a<Authenticator> authenticatorProvider;

  public final a<n_2<VerID>> verIDObservableProvider;

  public LoginFragment_MembersInjector(
      a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      a<PreferenceUtil> prefsProvider,
      a<NetworkUtil> networkUtilProvider,
      a<NetworkChangeReceiver> networkChangeReceiverProvider,
      a<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      a<Authenticator> authenticatorProvider,
      a<n_2<VerID>> verIDObservableProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.prefsProvider = prefsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.loginAnalyticsReporterProvider = loginAnalyticsReporterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  public static b_2<LoginFragment> create(
      a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      a<PreferenceUtil> prefsProvider,
      a<NetworkUtil> networkUtilProvider,
      a<NetworkChangeReceiver> networkChangeReceiverProvider,
      a<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      a<Authenticator> authenticatorProvider,
      a<n_2<VerID>> verIDObservableProvider) {
    return new LoginFragment_MembersInjector(
        boxStoreUtilAndMBoxStoreUtilProvider,
        prefsProvider,
        networkUtilProvider,
        networkChangeReceiverProvider,
        loginAnalyticsReporterProvider,
        authenticatorProvider,
        verIDObservableProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectLoginAnalyticsReporter(instance, loginAnalyticsReporterProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectVerIDObservable(instance, verIDObservableProvider.get());
  }

  public static void injectPrefs(LoginFragment instance, PreferenceUtil prefs) {
    instance.prefs = prefs;
  }

  public static void injectBoxStoreUtil(LoginFragment instance, BoxStoreUtil boxStoreUtil) {
    instance.boxStoreUtil = boxStoreUtil;
  }

  public static void injectNetworkUtil(LoginFragment instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectNetworkChangeReceiver(LoginFragment instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectLoginAnalyticsReporter(LoginFragment instance,
      LoginAnalyticsReporter loginAnalyticsReporter) {
    instance.loginAnalyticsReporter = loginAnalyticsReporter;
  }

  public static void injectAuthenticator(LoginFragment instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectVerIDObservable(LoginFragment instance, n_2<VerID> verIDObservable) {
    instance.verIDObservable = verIDObservable;
  }
}
