package com.dalvinex.verid.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalvinex.verid.core";
  @Deprecated
  public static final String APPLICATION_ID = "com.dalvinex.verid.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "samplecoApi21";
  public static final String FLAVOR_provider = "sampleco";
  public static final String FLAVOR_apilevel = "api21";
  public static final int VERSION_CODE = 140012108;
  public static final String VERSION_NAME = "1.21.8";
  public static final String AUTH_URL = "https://dev.sample.example/admin/call_home";
  public static final String PROVIDER = "SampleCo";
}
