/*
 * Builds FaceLoginViewModel instances from an Authenticator provider and the shared VerID source
 * provider. get resolves both providers on every call, so each call yields a new view model.
 * newFaceLoginViewModel takes ready values and skips the providers.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.ui.login.Authenticator;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class FaceLoginViewModel_Factory implements Factory<FaceLoginViewModel> {
  public final Provider<Authenticator> authenticatorProvider;

  public final Provider<Single<VerID>> verIDObservableProvider;

  public FaceLoginViewModel_Factory(
      Provider<Authenticator> authenticatorProvider, Provider<Single<VerID>> verIDObservableProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  @Override
  public FaceLoginViewModel get() {
    return provideInstance(authenticatorProvider, verIDObservableProvider);
  }

  public static FaceLoginViewModel_Factory create(
      Provider<Authenticator> authenticatorProvider, Provider<Single<VerID>> verIDObservableProvider) {
    return new FaceLoginViewModel_Factory(authenticatorProvider, verIDObservableProvider);
  }

  /**
   * Both providers are read in constructor argument order, authenticator first.
   */
  public static FaceLoginViewModel provideInstance(
      Provider<Authenticator> authenticatorProvider, Provider<Single<VerID>> verIDObservableProvider) {
    return new FaceLoginViewModel(authenticatorProvider.get(), verIDObservableProvider.get());
  }

  public static FaceLoginViewModel newFaceLoginViewModel(
      Authenticator authenticator, Single<VerID> verIDObservable) {
    return new FaceLoginViewModel(authenticator, verIDObservable);
  }
}
