package com.lannevik.kiosk.ui.login;

import android.content.Context;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.c.b_2;

import i.a.a;

public final class Authenticator_Factory implements b_2<Authenticator> {
  public final a<BaseService> baseServiceProvider;

  public final a<PreferenceUtil> prefsProvider;

  public final a<BoxStoreUtil> boxStoreUtilProvider;

  public final a<NetworkUtil> networkUtilProvider;

  public final a<LoginAnalyticsReporter> loginAnalyticsReporterProvider;

  public final a<Context> contextProvider;

  public Authenticator_Factory(a<BaseService> baseServiceProvider,
      a<PreferenceUtil> prefsProvider, a<BoxStoreUtil> boxStoreUtilProvider,
      a<NetworkUtil> networkUtilProvider, a<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      a<Context> contextProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.prefsProvider = prefsProvider;
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.loginAnalyticsReporterProvider = loginAnalyticsReporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Authenticator get() {
    return provideInstance(baseServiceProvider, prefsProvider, boxStoreUtilProvider, networkUtilProvider, loginAnalyticsReporterProvider, contextProvider);
  }

  public static Authenticator provideInstance(a<BaseService> baseServiceProvider,
      a<PreferenceUtil> prefsProvider, a<BoxStoreUtil> boxStoreUtilProvider,
      a<NetworkUtil> networkUtilProvider, a<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      a<Context> contextProvider) {
    return new Authenticator(baseServiceProvider.get(), prefsProvider.get(), boxStoreUtilProvider.get(), networkUtilProvider.get(), loginAnalyticsReporterProvider.get(), contextProvider.get());
  }

  public static Authenticator_Factory create(a<BaseService> baseServiceProvider,
      a<PreferenceUtil> prefsProvider, a<BoxStoreUtil> boxStoreUtilProvider,
      a<NetworkUtil> networkUtilProvider, a<LoginAnalyticsReporter> loginAnalyticsReporterProvider,
      a<Context> contextProvider) {
    return new Authenticator_Factory(baseServiceProvider, prefsProvider, boxStoreUtilProvider, networkUtilProvider, loginAnalyticsReporterProvider, contextProvider);
  }

  public static Authenticator newAuthenticator(BaseService baseService, PreferenceUtil preferenceUtil,
      BoxStoreUtil boxStoreUtil, NetworkUtil networkUtil,
      LoginAnalyticsReporter loginAnalyticsReporter, Context context) {
    return new Authenticator(baseService, preferenceUtil, boxStoreUtil, networkUtil, loginAnalyticsReporter, context);
  }
}
