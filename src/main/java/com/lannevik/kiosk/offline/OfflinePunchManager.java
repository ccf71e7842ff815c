/*
 * Keeps the punches made while offline on the device, stamped with the kiosk's time, and sends
 * them with submitPunch, oldest first, each time the connection comes back or a renewed auth token
 * is stored (the kiosk's token may have expired while it was offline). A punch is removed once the
 * server has answered it; one that cannot be sent stays, with the ones after it, for the next try.
 */
package com.lannevik.kiosk.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.punch.OfflinePunchType;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class OfflinePunchManager {

    public final Context context;
    public final NetworkChangeReceiver networkChangeReceiver;
    public final BaseService apiService;
    public final PreferenceUtil preferenceUtil;
    public final BoxStoreUtil boxStoreUtil;
    public final GPSUtil gpsUtil;

    public OfflinePunchManager(Context context, NetworkChangeReceiver networkChangeReceiver, BaseService apiService,
                               PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil, GPSUtil gpsUtil) {
        this.context = context;
        this.networkChangeReceiver = networkChangeReceiver;
        this.apiService = apiService;
        this.preferenceUtil = preferenceUtil;
        this.boxStoreUtil = boxStoreUtil;
        this.gpsUtil = gpsUtil;

        Observable.merge(networkChangeReceiver.getConnectionStatus().filter(status -> status == 1), tokenRenewals())
                .observeOn(Schedulers.io())
                .concatMapCompletable(status -> submitOfflinePunches()
                        .doOnError(throwable -> Timber.e(throwable, "Error submitting offline punches"))
                        .onErrorComplete())
                .subscribe();
    }

    /** Each storing of a new auth token, by whichever screen or service renewed it. */
    private Observable<Integer> tokenRenewals() {
        return Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> {
                if (PreferenceUtil.AUTH_TOKEN.equals(key) && preferences.getString(key, null) != null) {
                    emitter.onNext(1);
                }
            };
            preferenceUtil.mSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferenceUtil.mSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener));
        });
    }

    public void submitPunch(long punchTypeId, List<ParentLaborLevel> parentLaborLevels, Location location) {
        boxStoreUtil.persistOfflinePunchType(PunchTypeUtil.generateOfflinePunchType(punchTypeId, preferenceUtil,
                parentLaborLevels, boxStoreUtil.getCurrentKiosk(), location));
    }

    public Completable submitOfflinePunches() {
        return Observable.defer(() -> Observable.fromIterable(boxStoreUtil.getOfflinePunchTypes()))
                .concatMapCompletable(this::submitOfflinePunch);
    }

    public Completable submitOfflinePunch(OfflinePunchType offlinePunchType) {
        return apiService.submitPunch(PunchTypeUtil.generatePunchParams(offlinePunchType, preferenceUtil, boxStoreUtil.getCurrentKiosk()))
                .doOnNext(response -> {
                    if (!PunchTypeUtil.wasPunchSuccess(context, response)) {
                        Timber.w("Offline punch not accepted: %s", response.getMessage());
                    }
                    boxStoreUtil.removeOfflinePunchType(offlinePunchType.getId());
                })
                .ignoreElements();
    }
}
