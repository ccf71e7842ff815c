/*
 * Gives the ViewModel framework one lazily created view model, whatever class it requests.
 */
package com.lannevik.kiosk.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;

public class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory{

    public final Lazy<T> viewModel;

    public ViewModelFactory(Lazy<T> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never read and the cast is unchecked, so a wrong type surfaces only where
        // the caller uses the result.
        return (T) viewModel.get();
    }
}
