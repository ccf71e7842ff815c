/*
 * Supplies an ObservableTransformer that, for whatever upstream it receives, calls subscribeOn(Schedulers.io()) and then
 * observeOn(AndroidSchedulers.mainThread()), in that order.
 */
package com.lannevik.kiosk.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A utility class creating {@link ObservableTransformer}s.
 */
public class ObservableUtil {
    // Functions

    /**
     * Applies the {@link io.reactivex.schedulers.Schedulers#io()} scheduler and then the {@link AndroidSchedulers#mainThread()} scheduler to the upstream.
     */
    public static <T> ObservableTransformer<T, T> applyWorkerSchedulers() {
        return upstream -> upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
