/*
 * Creates ViewModelFactory instances from a view model provider, wrapping the provider so that the
 * view model itself is built lazily.
 */
package com.lannevik.kiosk.di;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  public final Provider<T> viewModelProvider;

  public ViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    return provideInstance(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new ViewModelFactory_Factory<>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newViewModelFactory(
      Lazy<T> viewModel) {
    return new ViewModelFactory<>(viewModel);
  }

  public static <T extends ViewModel> ViewModelFactory<T> provideInstance(
      Provider<T> viewModelProvider) {
    // DoubleCheck.lazy builds the view model on the first get and returns that same object
    // afterwards, so each ViewModelFactory made here hands out one instance; a second get on this
    // factory makes a new wrapper.
    return new ViewModelFactory<>(DoubleCheck.lazy(viewModelProvider));
  }
}
