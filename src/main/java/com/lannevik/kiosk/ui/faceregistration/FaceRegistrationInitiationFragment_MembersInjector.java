/*
 * Supplies a FaceRegistrationInitiationFragment with its injected state under Dagger's
 * MembersInjector contract. It holds four providers; on each injection it pulls one value from
 * each and stores it in the fragment's public fields, starting with the BoxStoreUtil set through
 * the BaseFragment injector. The static inject methods each write one field and can be called on
 * their own.
 */
package com.lannevik.kiosk.ui.faceregistration;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.di.ViewModelFactory;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import io.reactivex.Single;

import javax.inject.Provider;

public final class FaceRegistrationInitiationFragment_MembersInjector implements MembersInjector<FaceRegistrationInitiationFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<ViewModelFactory<FaceRegistrationInitiationViewModel>> viewModelFactoryProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  public final Provider<KioskUserUpdater> kioskUserUpdaterProvider;

  public FaceRegistrationInitiationFragment_MembersInjector(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<ViewModelFactory<FaceRegistrationInitiationViewModel>> viewModelFactoryProvider,
      Provider<Single<VerID>> verIDObservableProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.verIDObservableProvider = verIDObservableProvider;
    this.kioskUserUpdaterProvider = kioskUserUpdaterProvider;
  }

  public static MembersInjector<FaceRegistrationInitiationFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<ViewModelFactory<FaceRegistrationInitiationViewModel>> viewModelFactoryProvider,
      Provider<Single<VerID>> verIDObservableProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider) {
    // The static factory only forwards to the constructor, in the same order: BoxStoreUtil, view
    // model factory, VerID single, KioskUserUpdater.
    return new FaceRegistrationInitiationFragment_MembersInjector(mBoxStoreUtilProvider, viewModelFactoryProvider, verIDObservableProvider, kioskUserUpdaterProvider);
  }

  @Override
  public void injectMembers(FaceRegistrationInitiationFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    // The fragment reads viewModelFactory in onViewCreated to build its view model, and subscribes
    // to verIDObservable during registration, so both must be set before those steps; the fragment
    // asks for injection in onCreate.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injection takes a fresh get() from the provider; whether that yields a shared
    // Single<VerID> depends on its binding.
    injectVerIDObservable(instance, verIDObservableProvider.get());
    injectKioskUserUpdater(instance, kioskUserUpdaterProvider.get());
  }

  public static void injectViewModelFactory(FaceRegistrationInitiationFragment instance,
      ViewModelFactory<FaceRegistrationInitiationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVerIDObservable(FaceRegistrationInitiationFragment instance,
      Single<VerID> verIDObservable) {
    instance.verIDObservable = verIDObservable;
  }

  public static void injectKioskUserUpdater(FaceRegistrationInitiationFragment instance,
      KioskUserUpdater kioskUserUpdater) {
    instance.kioskUserUpdater = kioskUserUpdater;
  }
}
