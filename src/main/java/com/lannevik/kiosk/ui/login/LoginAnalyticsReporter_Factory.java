/*
 * Dagger factory that builds LoginAnalyticsReporter objects from an AnalyticsUtil provider.
 * Nothing is cached, so each get call creates a new reporter.
 */
package com.lannevik.kiosk.ui.login;

import com.lannevik.kiosk.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAnalyticsReporter_Factory implements Factory<LoginAnalyticsReporter> {
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public LoginAnalyticsReporter_Factory(Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public LoginAnalyticsReporter get() {
    return provideInstance(analyticsUtilProvider);
  }

  /**
   * Takes an AnalyticsUtil from the provider on every call.
   */
  public static LoginAnalyticsReporter provideInstance(Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new LoginAnalyticsReporter(analyticsUtilProvider.get());
  }

  public static LoginAnalyticsReporter_Factory create(Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new LoginAnalyticsReporter_Factory(analyticsUtilProvider);
  }

  /**
   * Builds a reporter from an AnalyticsUtil the caller already holds, without going through a
   * provider.
   */
  public static LoginAnalyticsReporter newLoginAnalyticsReporter(AnalyticsUtil analyticsUtil) {
    return new LoginAnalyticsReporter(analyticsUtil);
  }
}
