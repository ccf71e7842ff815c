/*
 * Supplies SharedPreferences by resolving a Context and calling
 * PreferenceUtilModule.providesSharedPreferences, which always opens the private "prefs" file. The
 * chain runs get(), then provideInstance(), then proxyProvidesSharedPreferences(). The lookup runs
 * again on every get().
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceUtilModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final PreferenceUtilModule module;

  public final Provider<Context> contextProvider;

  public PreferenceUtilModule_ProvidesSharedPreferencesFactory(PreferenceUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static PreferenceUtilModule_ProvidesSharedPreferencesFactory create(
      PreferenceUtilModule module, Provider<Context> contextProvider) {
    return new PreferenceUtilModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideInstance(PreferenceUtilModule module,
      Provider<Context> contextProvider) {
    // The context is resolved here, once per get(), never when the factory is built.
    return proxyProvidesSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferences proxyProvidesSharedPreferences(PreferenceUtilModule instance,
      Context context) {
    SharedPreferences preferences = instance.providesSharedPreferences(context);
    // The preferences object is passed to Preconditions.checkNotNull with the null-return message before it reaches the
    // caller.
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
