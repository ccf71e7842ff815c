/*
 * Builds FaceRegistrationInitiationViewModel for Dagger from four providers, one per constructor
 * argument. get resolves every provider on each call and returns a new view model, so no instance
 * is shared between calls. create only stores the providers.
 * newFaceRegistrationInitiationViewModel skips providers and takes values that are already built.
 */
package com.lannevik.kiosk.ui.faceregistration;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class FaceRegistrationInitiationViewModel_Factory implements Factory<FaceRegistrationInitiationViewModel> {
  public final Provider<BoxStoreUtil> boxStoreUtilProvider;

  public final Provider<KioskUserRepository> kioskUserRepositoryProvider;

  public final Provider<KioskUserUpdater> kioskUserUpdaterProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public FaceRegistrationInitiationViewModel_Factory(Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<KioskUserRepository> kioskUserRepositoryProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.kioskUserRepositoryProvider = kioskUserRepositoryProvider;
    this.kioskUserUpdaterProvider = kioskUserUpdaterProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  /**
   * Delegates to provideInstance, so a provider that fails throws here rather than at creation.
   */
  @Override
  public FaceRegistrationInitiationViewModel get() {
    return provideInstance(
        boxStoreUtilProvider, kioskUserRepositoryProvider, kioskUserUpdaterProvider, verIDObservableProvider);
  }

  public static FaceRegistrationInitiationViewModel_Factory create(
      Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<KioskUserRepository> kioskUserRepositoryProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    return new FaceRegistrationInitiationViewModel_Factory(boxStoreUtilProvider, kioskUserRepositoryProvider, kioskUserUpdaterProvider, verIDObservableProvider);
  }

  /**
   * For dependencies already in hand; it behaves like calling the constructor directly.
   */
  public static FaceRegistrationInitiationViewModel newFaceRegistrationInitiationViewModel(
      BoxStoreUtil boxStoreUtil,
      KioskUserRepository kioskUserRepository,
      KioskUserUpdater kioskUserUpdater,
      Single<VerID> verIDObservable) {
    return new FaceRegistrationInitiationViewModel(boxStoreUtil, kioskUserRepository, kioskUserUpdater, verIDObservable);
  }

  /**
   * Calls each provider's get in constructor order: store util, repository, updater, then the
   * VerID Single.
   */
  public static FaceRegistrationInitiationViewModel provideInstance(
      Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<KioskUserRepository> kioskUserRepositoryProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    return new FaceRegistrationInitiationViewModel(boxStoreUtilProvider.get(), kioskUserRepositoryProvider.get(), kioskUserUpdaterProvider.get(), verIDObservableProvider.get());
  }
}
