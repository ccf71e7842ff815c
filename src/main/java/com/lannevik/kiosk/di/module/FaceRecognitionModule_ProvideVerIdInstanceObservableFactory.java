/*
 * Provides the Single that emits VerID by resolving a Context and calling the static
 * FaceRecognitionModule.provideVerIdInstanceObservable. No module instance is held. Each get()
 * returns a new Single, but they all share the static verID cache, so only the first successful
 * subscription pays for creation.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.dalvinex.verid.core.VerID;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class FaceRecognitionModule_ProvideVerIdInstanceObservableFactory implements Factory<Single<VerID>> {
  public final Provider<Context> contextProvider;

  public FaceRecognitionModule_ProvideVerIdInstanceObservableFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Single<VerID> get() {
    return provideInstance(contextProvider);
  }

  public static FaceRecognitionModule_ProvideVerIdInstanceObservableFactory create(
      Provider<Context> contextProvider) {
    return new FaceRecognitionModule_ProvideVerIdInstanceObservableFactory(contextProvider);
  }

  public static Single<VerID> provideInstance(Provider<Context> contextProvider) {
    // Resolves the context on each get(). The Single it yields does no work until someone
    // subscribes to it.
    return proxyProvideVerIdInstanceObservable(contextProvider.get());
  }

  public static Single<VerID> proxyProvideVerIdInstanceObservable(Context context) {
    Single<VerID> single = FaceRecognitionModule.provideVerIdInstanceObservable(context);
    // The returned Single itself, not the VerID, goes to Preconditions.checkNotNull with the null-return message.
    Preconditions.checkNotNull(single, "Cannot return null from a non-@Nullable @Provides method");
    return single;
  }
}
