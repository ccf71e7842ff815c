/*
 * Builds KioskUserUpdater objects from five providers: the API service, the preference helper, the
 * BoxStore helper, a Single emitting VerID, and the face template factory. Each get call runs
 * provideInstance, which pulls one value from every provider and passes them to the
 * KioskUserUpdater constructor in that fixed order, so each call makes a new updater. create wraps
 * the providers, while newKioskUserUpdater builds an updater from values already in hand.
 */
package com.lannevik.kiosk.data.kioskuser;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class KioskUserUpdater_Factory implements Factory<KioskUserUpdater> {
  /**
   * Providers are kept rather than their values, so each get call asks them again; whether that
   * returns a shared or a new object depends on how each provider is bound.
   */
  public final Provider<BaseService> apiServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<BoxStoreUtil> boxStoreUtilProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  public final Provider<FaceTemplateFactory> faceTemplateFactoryProvider;

  public KioskUserUpdater_Factory(Provider<BaseService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<Single<VerID>> verIDObservableProvider,
      Provider<FaceTemplateFactory> faceTemplateFactoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.verIDObservableProvider = verIDObservableProvider;
    this.faceTemplateFactoryProvider = faceTemplateFactoryProvider;
  }

  @Override
  public KioskUserUpdater get() {
    return provideInstance(apiServiceProvider, preferenceUtilProvider, boxStoreUtilProvider, verIDObservableProvider, faceTemplateFactoryProvider);
  }

  public static KioskUserUpdater_Factory create(Provider<BaseService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<Single<VerID>> verIDObservableProvider,
      Provider<FaceTemplateFactory> faceTemplateFactoryProvider) {
    return new KioskUserUpdater_Factory(apiServiceProvider, preferenceUtilProvider, boxStoreUtilProvider, verIDObservableProvider, faceTemplateFactoryProvider);
  }

  public static KioskUserUpdater newKioskUserUpdater(BaseService apiService,
      PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil,
      Single<VerID> verIDObservable, Object faceTemplateFactory) {
    // The last argument is typed Object and cast here, so passing anything that is not a
    // FaceTemplateFactory throws ClassCastException before the constructor runs.
    return new KioskUserUpdater(apiService, preferenceUtil, boxStoreUtil, verIDObservable, (FaceTemplateFactory) faceTemplateFactory);
  }

  public static KioskUserUpdater provideInstance(Provider<BaseService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<Single<VerID>> verIDObservableProvider,
      Provider<FaceTemplateFactory> faceTemplateFactoryProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the same order as
    // the fields are declared.
    return new KioskUserUpdater(apiServiceProvider.get(), preferenceUtilProvider.get(), boxStoreUtilProvider.get(), verIDObservableProvider.get(), faceTemplateFactoryProvider.get());
  }
}
