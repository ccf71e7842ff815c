package com.lannevik.kiosk.ui.login;

import com.lannevik.kiosk.util.AnalyticsUtil;

import f.c.b_2;

import i.a.a;

public final class LoginAnalyticsReporter_Factory implements b_2<LoginAnalyticsReporter> {
  public final a<AnalyticsUtil> analyticsUtilProvider;

  public LoginAnalyticsReporter_Factory(a<AnalyticsUtil> analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public LoginAnalyticsReporter get() {
    return provideInstance(analyticsUtilProvider);
  }

  public static LoginAnalyticsReporter provideInstance(a<AnalyticsUtil> analyticsUtilProvider) {
    return new LoginAnalyticsReporter(analyticsUtilProvider.get());
  }

  public static LoginAnalyticsReporter_Factory create(a<AnalyticsUtil> analyticsUtilProvider) {
    return new LoginAnalyticsReporter_Factory(analyticsUtilProvider);
  }

  public static LoginAnalyticsReporter newLoginAnalyticsReporter(AnalyticsUtil analyticsUtil) {
    return new LoginAnalyticsReporter(analyticsUtil);
  }
}
