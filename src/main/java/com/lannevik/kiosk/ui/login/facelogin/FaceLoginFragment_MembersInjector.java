/*
 * Fills the injectable fields of a FaceLoginFragment from four providers, each queried only when
 * injectMembers runs; create and the constructor just capture them. The BoxStoreUtil provider
 * serves two fields: the base class field, set through BaseFragment_MembersInjector, and this
 * fragment's own boxStoreUtil.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.di.ViewModelFactory;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import io.reactivex.Single;

import javax.inject.Provider;

public final class FaceLoginFragment_MembersInjector implements MembersInjector<FaceLoginFragment> {
  /**
   * Shared by both BoxStoreUtil fields. Its get is called twice in injectMembers, so the two
   * fields hold the same object only if the provider returns the same instance each time.
   */
  public final Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final Provider<ViewModelFactory<FaceLoginViewModel>> viewModelFactoryProvider;

  public final Provider<KioskUserUpdater> kioskUserUpdaterProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  public FaceLoginFragment_MembersInjector(
      Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      Provider<ViewModelFactory<FaceLoginViewModel>> viewModelFactoryProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.kioskUserUpdaterProvider = kioskUserUpdaterProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  public static MembersInjector<FaceLoginFragment> create(
      Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      Provider<ViewModelFactory<FaceLoginViewModel>> viewModelFactoryProvider,
      Provider<KioskUserUpdater> kioskUserUpdaterProvider,
      Provider<Single<VerID>> verIDObservableProvider) {
    return new FaceLoginFragment_MembersInjector(
        boxStoreUtilAndMBoxStoreUtilProvider,
        viewModelFactoryProvider,
        kioskUserUpdaterProvider,
        verIDObservableProvider);
  }

  /**
   * Sets the base class field first, then the fragment's own fields. All of them must be set
   * before onViewCreated, which uses viewModelFactory and kioskUserUpdater without null checks.
   */
  public void injectMembers(FaceLoginFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKioskUserUpdater(instance, kioskUserUpdaterProvider.get());
    injectVerIDObservable(instance, verIDObservableProvider.get());
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay visible
   * from this class.
   */
  public static void injectViewModelFactory(
      FaceLoginFragment instance, ViewModelFactory<FaceLoginViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKioskUserUpdater(
      FaceLoginFragment instance, KioskUserUpdater kioskUserUpdater) {
    instance.kioskUserUpdater = kioskUserUpdater;
  }

  public static void injectVerIDObservable(
      FaceLoginFragment instance, Single<VerID> verIDObservable) {
    instance.verIDObservable = verIDObservable;
  }

  public static void injectBoxStoreUtil(FaceLoginFragment instance, BoxStoreUtil boxStoreUtil) {
    instance.boxStoreUtil = boxStoreUtil;
  }
}
