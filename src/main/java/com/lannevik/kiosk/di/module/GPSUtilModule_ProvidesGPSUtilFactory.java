/*
 * Supplies a GPSUtil by resolving the Context provider and calling GPSUtilModule.providesGPSUtil,
 * via get(), provideInstance() and proxyProvidesGPSUtil(). Each get() produces a new GPSUtil,
 * because the module method constructs one on every call.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.lannevik.kiosk.util.GPSUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPSUtilModule_ProvidesGPSUtilFactory implements Factory<GPSUtil> {
  public final GPSUtilModule module;

  public final Provider<Context> contextProvider;

  public GPSUtilModule_ProvidesGPSUtilFactory(GPSUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GPSUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static GPSUtilModule_ProvidesGPSUtilFactory create(GPSUtilModule module,
      Provider<Context> contextProvider) {
    return new GPSUtilModule_ProvidesGPSUtilFactory(module, contextProvider);
  }

  public static GPSUtil provideInstance(GPSUtilModule module, Provider<Context> contextProvider) {
    // The context provider is resolved here, once per get(), never at construction.
    return proxyProvidesGPSUtil(module, contextProvider.get());
  }

  public static GPSUtil proxyProvidesGPSUtil(GPSUtilModule instance, Context context) {
    GPSUtil util = instance.providesGPSUtil(context);
    // The new GPSUtil is passed to Preconditions.checkNotNull with the null-return message before it is returned.
    Preconditions.checkNotNull(util, "Cannot return null from a non-@Nullable @Provides method");
    return util;
  }
}
