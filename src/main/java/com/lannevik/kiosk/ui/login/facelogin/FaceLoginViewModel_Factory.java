/*
 * Builds FaceLoginViewModel instances from an Authenticator provider and the shared VerID source
 * provider. get resolves both providers on every call, so each call yields a new view model.
 * newFaceLoginViewModel takes ready values and skips the providers.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.ui.login.Authenticator;

import f.c.b_2;

import h.c.n_2;

import i.a.a;

public final class FaceLoginViewModel_Factory implements b_2<FaceLoginViewModel> {
  public final a<Authenticator> authenticatorProvider;

  public final a<n_2<VerID>> verIDObservableProvider;

  public FaceLoginViewModel_Factory(
      a<Authenticator> authenticatorProvider, a<n_2<VerID>> verIDObservableProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.verIDObservableProvider = verIDObservableProvider;
  }

  @Override
  public FaceLoginViewModel get() {
    return provideInstance(authenticatorProvider, verIDObservableProvider);
  }

  public static FaceLoginViewModel_Factory create(
      a<Authenticator> authenticatorProvider, a<n_2<VerID>> verIDObservableProvider) {
    return new FaceLoginViewModel_Factory(authenticatorProvider, verIDObservableProvider);
  }

  /**
   * Both providers are read in constructor argument order, authenticator first.
   */
  public static FaceLoginViewModel provideInstance(
      a<Authenticator> authenticatorProvider, a<n_2<VerID>> verIDObservableProvider) {
    return new FaceLoginViewModel(authenticatorProvider.get(), verIDObservableProvider.get());
  }

  public static FaceLoginViewModel newFaceLoginViewModel(
      Authenticator authenticator, n_2<VerID> verIDObservable) {
    return new FaceLoginViewModel(authenticator, verIDObservable);
  }
}
