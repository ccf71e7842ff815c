/*
 * Supplies a BoxStoreUtil from two inputs: a BoxStore provider and a PreferenceUtil provider. Both
 * are resolved on every get() and passed to BoxStoreUtilModule.providesBoxStoreUtil. If the
 * BoxStore provider is the providesBoxStore factory without caching, each get() builds a new store
 * as well as a new helper. The result always goes through Preconditions.checkNotNull before reaching the caller.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.objectbox.BoxStore;

public final class BoxStoreUtilModule_ProvidesBoxStoreUtilFactory implements Factory<BoxStoreUtil> {
  public final BoxStoreUtilModule module;

  /**
   * Asked only inside provideInstance; whether it returns one store or many depends on how it was
   * wired.
   */
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public BoxStoreUtilModule_ProvidesBoxStoreUtilFactory(BoxStoreUtilModule module,
      Provider<BoxStore> boxStoreProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public BoxStoreUtil get() {
    return provideInstance(module, boxStoreProvider, preferenceUtilProvider);
  }

  public static BoxStoreUtilModule_ProvidesBoxStoreUtilFactory create(BoxStoreUtilModule module,
      Provider<BoxStore> boxStoreProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new BoxStoreUtilModule_ProvidesBoxStoreUtilFactory(module, boxStoreProvider, preferenceUtilProvider);
  }

  public static BoxStoreUtil provideInstance(BoxStoreUtilModule module,
      Provider<BoxStore> boxStoreProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    // The store is fetched before the preferences, so a failure while building the store means the
    // preferences provider is never asked.
    return proxyProvidesBoxStoreUtil(module, boxStoreProvider.get(), preferenceUtilProvider.get());
  }

  public static BoxStoreUtil proxyProvidesBoxStoreUtil(BoxStoreUtilModule instance,
      BoxStore boxStore, PreferenceUtil preferenceUtil) {
    BoxStoreUtil boxStoreUtil = instance.providesBoxStoreUtil(boxStore, preferenceUtil);
    // Null-return check with message via Preconditions.checkNotNull, on every path, including a direct call of this
    // helper.
    Preconditions.checkNotNull(boxStoreUtil, "Cannot return null from a non-@Nullable @Provides method");
    return boxStoreUtil;
  }
}
