package com.lannevik.kiosk.ui.faceregistration;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.util.BoxStoreUtil;

import f.c.b_2;

import h.c.n_2;

import i.a.a;

public final class FaceRegistrationInitiationViewModel_Factory implements b_2<FaceRegistrationInitiationViewModel> {
  public final a<BoxStoreUtil> boxStoreUtilProvider;

  public final a<KioskUserRepository> kioskUserRepositoryProvider;

  public final a<KioskUserUpdater> kioskUserUpdaterProvider;

  public final a<n_2<VerID>> verIDObservableProvider;

  public FaceRegistrationInitiationViewModel_Factory(a<BoxStoreUtil> boxStoreUtilProvider,
      a<KioskUserRepository> kioskUserRepositoryProvider,
      a<KioskUserUpdater> kioskUserUpdaterProvider,
      a<n_2<VerID>> verIDObservableProvider) {
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.kioskUserRepositoryProvider = kioskUserRepositoryProvider;
    this.kioskUserUpdaterProvider = kioskUserUpdaterProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  @Override
  public FaceRegistrationInitiationViewModel get() {
    return provideInstance(
        boxStoreUtilProvider, kioskUserRepositoryProvider, kioskUserUpdaterProvider, verIDObservableProvider);
  }

  public static FaceRegistrationInitiationViewModel_Factory create(
      a<BoxStoreUtil> boxStoreUtilProvider,
      a<KioskUserRepository> kioskUserRepositoryProvider,
      a<KioskUserUpdater> kioskUserUpdaterProvider,
      a<n_2<VerID>> verIDObservableProvider) {
    return new FaceRegistrationInitiationViewModel_Factory(boxStoreUtilProvider, kioskUserRepositoryProvider, kioskUserUpdaterProvider, verIDObservableProvider);
  }

  public static FaceRegistrationInitiationViewModel newFaceRegistrationInitiationViewModel(
      BoxStoreUtil boxStoreUtil,
      KioskUserRepository kioskUserRepository,
      KioskUserUpdater kioskUserUpdater,
      n_2<VerID> verIDObservable) {
    return new FaceRegistrationInitiationViewModel(boxStoreUtil, kioskUserRepository, kioskUserUpdater, verIDObservable);
  }

  public static FaceRegistrationInitiationViewModel provideInstance(
      a<BoxStoreUtil> boxStoreUtilProvider,
      a<KioskUserRepository> kioskUserRepositoryProvider,
      a<KioskUserUpdater> kioskUserUpdaterProvider,
      a<n_2<VerID>> verIDObservableProvider) {
    return new FaceRegistrationInitiationViewModel(boxStoreUtilProvider.get(), kioskUserRepositoryProvider.get(), kioskUserUpdaterProvider.get(), verIDObservableProvider.get());
  }
}
