/*
 * Dagger factory that builds an Authenticator from six providers. get() delegates to
 * provideInstance, which calls each provider once and passes the values to the constructor, so
 * every get() returns a new Authenticator. Because the Authenticator constructor reads the current
 * kiosk, each instance reflects the kiosk at the moment get() was called. create wraps providers
 * into a factory, and newAuthenticator builds one directly from ready values.
 */
package com.lannevik.kiosk.ui.login;

import android.content.Context;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  /**
   * Providers are held, not resolved, until get() runs.
   */
  public final Provider<BaseService> baseServiceProvider;

  public final Provider<PreferenceUtil> prefsProvider;

  public final Provider<BoxStoreUtil> boxStoreUtilProvider;

  public final Provider<NetworkUtil> networkUtilProvider;

  public final Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider;

  public final Provider<Context> contextProvider;

  /**
   * Stores the providers only; nothing is created here.
   */
  public Authenticator_Factory(Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> prefsProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      Provider<Context> contextProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.prefsProvider = prefsProvider;
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.loginAnalyticsReporterProvider = loginAnalyticsReporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Authenticator get() {
    // No caching: each call builds a fresh Authenticator and resolves all six providers again.
    return provideInstance(baseServiceProvider, prefsProvider, boxStoreUtilProvider, networkUtilProvider, loginAnalyticsReporterProvider, contextProvider);
  }

  /**
   * Static form of get(), usable without a factory instance.
   */
  public static Authenticator provideInstance(Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> prefsProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      Provider<Context> contextProvider) {
    // Each provider's value goes straight to the constructor, so any dependency the providers
    // create is created during this call.
    return new Authenticator(baseServiceProvider.get(), prefsProvider.get(), boxStoreUtilProvider.get(), networkUtilProvider.get(), loginAnalyticsReporterProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart to the constructor; the returned factory resolves nothing until get() is
   * called.
   */
  public static Authenticator_Factory create(Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> prefsProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      Provider<Context> contextProvider) {
    return new Authenticator_Factory(baseServiceProvider, prefsProvider, boxStoreUtilProvider, networkUtilProvider, loginAnalyticsReporterProvider, contextProvider);
  }

  /**
   * Bypasses providers entirely; the caller supplies already built dependencies.
   */
  public static Authenticator newAuthenticator(BaseService baseService, PreferenceUtil preferenceUtil,
      BoxStoreUtil boxStoreUtil, NetworkUtil networkUtil,
      LoginAnalyticsReporter loginAnalyticsReporter, Context context) {
    return new Authenticator(baseService, preferenceUtil, boxStoreUtil, networkUtil, loginAnalyticsReporter, context);
  }
}
