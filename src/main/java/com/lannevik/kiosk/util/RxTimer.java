/*
 * Emits true on a shared relay once timeoutSecs seconds pass after start or after the last reset.
 * start builds the countdown and returns the relay as a Flowable, reset restarts it, and stop
 * cancels it without emitting.
 */
package com.lannevik.kiosk.util;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class RxTimer {
    public final int timeoutSecs;
    public PublishRelay<Boolean> timeUpRelay = PublishRelay.create();
    public Completable timer;
    public io.reactivex.disposables.Disposable timerDisposable;

    public RxTimer(int timeoutSecs) {
        this.timeoutSecs = timeoutSecs;
    }

    private void subscribeToTimer() {
        // Before start, timer is null, so reset does nothing. stop disposes any countdown already
        // running, so only one is active at a time.
        if (timer != null) {
            stop();
            timerDisposable = timer.subscribe();
        }
    }

    public void reset() {
        stop();
        subscribeToTimer();
    }

    public Flowable<Boolean> start() {
        // Each call to start replaces the timer but keeps the same relay, so earlier subscribers
        // also receive later timeouts.
        timer = Completable.timer(timeoutSecs, TimeUnit.SECONDS).doOnComplete(() -> timeUpRelay.accept(true));
        subscribeToTimer();
        // LATEST keeps only the newest emission when downstream lags.
        return timeUpRelay.toFlowable(BackpressureStrategy.LATEST);
    }

    public void stop() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
}
