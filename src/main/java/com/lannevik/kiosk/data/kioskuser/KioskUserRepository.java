/*
 * Uploads a kiosk user's face templates and terms acknowledgement. When the upload cannot reach
 * the server, the user is kept on the device and uploaded, then removed, each time the connection
 * comes back.
 */
package com.lannevik.kiosk.data.kioskuser;

import com.lannevik.kiosk.model.kioskuser.ApiKioskUser;
import com.lannevik.kiosk.model.kioskuser.FaceTemplateData;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class KioskUserRepository {

    public final BaseService apiService;
    public final PreferenceUtil preferenceUtil;
    public final BoxStoreUtil boxStoreUtil;
    public final NetworkChangeReceiver networkChangeReceiver;

    public KioskUserRepository(BaseService apiService, PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil,
                               NetworkChangeReceiver networkChangeReceiver) {
        this.apiService = apiService;
        this.preferenceUtil = preferenceUtil;
        this.boxStoreUtil = boxStoreUtil;
        this.networkChangeReceiver = networkChangeReceiver;

        // Runs for the repository's whole life. Each status of 1 (connected) starts an upload pass
        // on the io scheduler. concatMapCompletable runs one pass at a time, so a second reconnect
        // waits for the first pass to finish. Errors are logged and turned into completion, so
        // that one failed pass does not end the subscription. The receiver replays its latest
        // status, so a device that is already online when the repository is built starts a pass at
        // once.
        networkChangeReceiver.getConnectionStatus()
                .filter(status -> status == 1)
                .observeOn(Schedulers.io())
                .concatMapCompletable(status -> uploadOfflineKioskUsers()
                        .doOnError(throwable -> Timber.e(throwable, "Error uploading offline kiosk users"))
                        .onErrorComplete())
                .subscribe();
    }

    /**
     * Uploads the user; a failure to reach the server keeps the user for a later upload and
     * completes, any other failure is passed on.
     */
    public Completable updateKioskUser(KioskUser kioskUser) {
        // Only an IOException counts as "server unreachable". In that case the user is persisted
        // and the returned Completable completes once it is stored. Any other throwable reaches
        // the caller unchanged, and the user is not kept.
        return uploadKioskUser(kioskUser)
                .onErrorResumeNext(throwable -> throwable instanceof IOException
                        ? boxStoreUtil.persistOfflineKioskUser(kioskUser)
                        : Completable.error(throwable));
    }

    /**
     * Uploads the stored users one at a time, in the order the store returns them, and deletes
     * each one only after its upload completes. An IOException fails the whole pass and leaves
     * that user and the rest for the next reconnect. Any other error is logged and skipped, but
     * the user stays stored and is tried again on the next pass. An empty store completes at once.
     */
    public Completable uploadOfflineKioskUsers() {
        return boxStoreUtil.getOfflineKioskUsers()
                .flatMapObservable(Observable::fromIterable)
                .concatMapCompletable(kioskUser -> uploadKioskUser(kioskUser)
                        .andThen(boxStoreUtil.deleteOfflineKioskUser(kioskUser))
                        .doOnError(throwable -> Timber.e(throwable, "Error uploading offline kiosk user"))
                        .onErrorResumeNext(throwable -> throwable instanceof IOException
                                ? Completable.error(throwable)
                                : Completable.complete()));
    }

    /**
     * Deferred, so the user lookup, the auth token and the template list are read when the
     * Completable is subscribed, not when it is built; each resubscription reads them again.
     */
    public Completable uploadKioskUser(KioskUser kioskUser) {
        return Completable.defer(() -> {
            // The badge id is used as the user id. When no stored user matches, the empIdentifier
            // is sent as null.
            User user = boxStoreUtil.findUserByUserId(kioskUser.getBadgeId());
            List<FaceTemplateData> faceMinutiae = new ArrayList<>();
            for (String template : kioskUser.getFaceTemplateData()) {
                faceMinutiae.add(new FaceTemplateData(template));
            }
            ApiKioskUser apiKioskUser = new ApiKioskUser(preferenceUtil.getAuthToken(), kioskUser.getBadgeId(),
                    user == null ? null : user.getEmpIdentifier(), faceMinutiae, kioskUser.isFaceMinutiaeUserAcknowledgement());
            // The response items are discarded; only completion or error is passed on.
            return apiService.updateKioskUser(apiKioskUser).ignoreElements();
        });
    }
}
