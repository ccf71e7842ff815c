/*
 * Runs one RxJava chain that waits, registers the kiosk again under the stored customer alias,
 * saves the returned token with its time and then schedules the next wait. scheduleTokenRefresh
 * and cancelTokenRefresh share refreshDisposable under the object lock, and scheduling always
 * disposes the previous chain first, so these methods leave at most one chain running.
 */
package com.lannevik.kiosk.services;

import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Renews the stored auth token through registerKiosk while a screen is in the foreground: once
 * the token is REFRESH_INTERVAL_MILLIS old, and again each interval after that. Nothing is
 * renewed before a kiosk is registered.
 */
public class TokenRefreshService {
    public static final long REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(20);

    public final BaseService baseService;
    public final PreferenceUtil preferenceUtil;
    public final BoxStoreUtil boxStoreUtil;
    public Disposable refreshDisposable;

    public TokenRefreshService(BaseService baseService, PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil) {
        this.baseService = baseService;
        this.preferenceUtil = preferenceUtil;
        this.boxStoreUtil = boxStoreUtil;
    }

    public synchronized void scheduleTokenRefresh() {
        cancelTokenRefresh();
        // This is the time left until the token is one interval old. A token saved 5 minutes ago
        // waits 15 more minutes. An overdue token gives a negative value that is clamped to 0, so
        // the call goes out at once.
        long delay = Math.max(0, preferenceUtil.getAuthTokenTime() + REFRESH_INTERVAL_MILLIS - System.currentTimeMillis());
        // With no current kiosk, the filter drops the single tick and the chain completes, so
        // nothing is renewed until scheduleTokenRefresh is called again. A failure is logged, then
        // retryWhen waits one interval and resubscribes from the timer, which waits the same
        // captured delay again.
        refreshDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.io())
                .filter(tick -> boxStoreUtil.getCurrentKiosk() != null)
                .flatMap(tick -> baseService.registerKiosk(new KioskTokenParameters(preferenceUtil.getCustomerAlias())))
                .doOnError(throwable -> Timber.e(throwable, "Failed to refresh the auth token."))
                .retryWhen(errors -> errors.delay(REFRESH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, Schedulers.io()))
                .subscribe(this::saveToken, throwable -> Timber.e(throwable, "Failed to refresh the auth token."));
    }

    public synchronized void cancelTokenRefresh() {
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
    }

    /**
     * Runs on the io thread. Rescheduling disposes the chain that delivered this token and starts
     * a fresh full-interval wait counted from the time just stored.
     */
    private void saveToken(String token) {
        preferenceUtil.setAuthToken(token);
        preferenceUtil.setAuthTokenTime(System.currentTimeMillis());
        scheduleTokenRefresh();
    }
}
