/*
 * Fills the injected fields of LoginFragment from one Provider per dependency. The providers are
 * held from construction or from create, and injectMembers asks each one for a value and stores it
 * through the static inject methods. The BaseFragment field is set before this class's own fields.
 * The box store provider feeds both the base field and this class's boxStoreUtil field.
 */
package com.lannevik.kiosk.ui.login;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Holds providers only; values are fetched on each injectMembers call, not when the injector is
 * built.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * A single provider serves two targets: BaseFragment's box store field and LoginFragment's
   * boxStoreUtil.
   */
  public final Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final Provider<PreferenceUtil> prefsProvider;

  public final Provider<NetworkUtil> networkUtilProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider;

  public final Provider<Authenticator> authenticatorProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  public LoginFragment_MembersInjector(
      Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      Provider<PreferenceUtil> prefsProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.prefsProvider = prefsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.loginAnalyticsReporterProvider = loginAnalyticsReporterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  /**
   * Static factory that takes the same seven providers as the constructor and passes them through
   * in the same order.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      Provider<PreferenceUtil> prefsProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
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
    // The base class field is injected first, so both levels of the fragment are filled before the
    // call returns.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    // get() is called a second time here, so whether both fields hold the same instance depends on
    // the provider's scope.
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectLoginAnalyticsReporter(instance, loginAnalyticsReporterProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectVerIDObservable(instance, verIDObservableProvider.get());
  }

  /**
   * The static setters let a caller inject one field on its own, without the full injector.
   */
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

  public static void injectVerIDObservable(LoginFragment instance, Single<VerID> verIDObservable) {
    instance.verIDObservable = verIDObservable;
  }
}
