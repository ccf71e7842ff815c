/*
 * Keeps the kiosk's users and their face templates on the device. The first sync asks the server
 * for all users ('SELECT-ALL'); once a sync has been stored, the next ones ask only for the users
 * changed since then ('UPDATES-ONLY'). Each user is stored in the User box, with the terms
 * acknowledgement, and the templates replace the user's faces in the face SDK's user management.
 * startUserUpdateTimer repeats the sync until stopUserUpdateTimer is called.
 */
package com.lannevik.kiosk.data.kioskuser;

import com.dalvinex.verid.core.IRecognizable;
import com.dalvinex.verid.core.IUserManagement;
import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.model.kioskuser.GetKioskUserParams;
import com.lannevik.kiosk.model.kioskuser.response.GetKioskUserResponse;
import com.lannevik.kiosk.model.kioskuser.response.KioskUserResult;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.remote.params.DataAction;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.ParamUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class KioskUserUpdater {

    public static final long USER_UPDATE_INTERVAL_MINUTES = 15;

    public final BaseService apiService;
    public final PreferenceUtil preferenceUtil;
    public final BoxStoreUtil boxStoreUtil;
    public final Single<VerID> verIDObservable;
    public final FaceTemplateFactory faceTemplateFactory;

    public Disposable userUpdateDisposable;
    public TerminalSelectionFragment.TerminalSelectionCallback firstUpdateCallback;

    KioskUserUpdater(BaseService apiService, PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil,
                     Single<VerID> verIDObservable, FaceTemplateFactory faceTemplateFactory) {
        this.apiService = apiService;
        this.preferenceUtil = preferenceUtil;
        this.boxStoreUtil = boxStoreUtil;
        this.verIDObservable = verIDObservable;
        this.faceTemplateFactory = faceTemplateFactory;
    }

    /**
     * Syncs now and then every USER_UPDATE_INTERVAL_MINUTES. The callback, when given, hears once:
     * goToLogin after the first sync, kioskTerminalLoadFailure if it failed.
     */
    public void startUserUpdateTimer(TerminalSelectionFragment.TerminalSelectionCallback callback) {
        stopUserUpdateTimer();
        firstUpdateCallback = callback;
        userUpdateDisposable = Observable.interval(0, USER_UPDATE_INTERVAL_MINUTES, TimeUnit.MINUTES, Schedulers.io())
                .concatMapSingle(tick -> updateKioskUsers(preferenceUtil.getLastUserUpdateTime() < 0)
                        .toSingleDefault(true)
                        .doOnError(throwable -> Timber.e(throwable, "Error updating kiosk users"))
                        .onErrorReturnItem(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    TerminalSelectionFragment.TerminalSelectionCallback pending = firstUpdateCallback;
                    firstUpdateCallback = null;
                    if (pending != null) {
                        if (updated) {
                            pending.goToLogin();
                        } else {
                            pending.kioskTerminalLoadFailure();
                        }
                    }
                });
    }

    public void stopUserUpdateTimer() {
        firstUpdateCallback = null;
        if (userUpdateDisposable != null) {
            userUpdateDisposable.dispose();
            userUpdateDisposable = null;
        }
    }

    /**
     * Downloads all users again, for a badge that is not on the device, then calls onUpdated
     * whether or not the download succeeded.
     */
    public void lookForLostUsers(Callable<Void> onUpdated) {
        updateKioskUsers(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Timber.e(throwable, "Error looking for lost kiosk users"))
                .onErrorComplete()
                .subscribe(onUpdated::call);
    }

    public Completable updateKioskUsers(boolean getAll) {
        long updateTime = System.currentTimeMillis();
        DataAction dataAction = new DataAction();
        dataAction.setName((getAll ? GetKioskUserParams.UpdateType.GET_ALL : GetKioskUserParams.UpdateType.UPDATES_ONLY).toString());
        dataAction.setValues(new ArrayList<>());
        GetKioskUserParams params = new GetKioskUserParams(preferenceUtil.getAuthToken(), dataAction,
                ParamUtil.getFormattedEffectiveDate(getAll ? updateTime : preferenceUtil.getLastUserUpdateTime()));

        return apiService.getKioskUsers(params)
                .flatMapCompletable(this::saveKioskUsers)
                .doOnComplete(() -> preferenceUtil.setLastUserUpdateTime(updateTime));
    }

    /**
     * Stores each user; the face SDK is asked for only when some user comes with templates, or with
     * templates that were removed.
     */
    public Completable saveKioskUsers(GetKioskUserResponse response) {
        List<KioskUserResult> withTemplates = new ArrayList<>();
        if (response.getResults() != null) {
            for (KioskUserResult result : response.getResults()) {
                saveKioskUser(result);
                if (result.getFaceMinutiae() != null && (!result.getFaceMinutiae().isEmpty() || result.isTemplateUpdated())) {
                    withTemplates.add(result);
                }
            }
        }
        if (withTemplates.isEmpty()) {
            return Completable.complete();
        }
        return verIDObservable.flatMapCompletable(verID -> Completable.fromAction(() -> saveFaceTemplates(verID.getUserManagement(), withTemplates)));
    }

    public void saveKioskUser(KioskUserResult result) {
        String badge = result.getBadge();
        User user = boxStoreUtil.findUserByUserId(badge);
        if (user == null) {
            user = new User();
            user.setUserId(badge);
        }
        user.setBadge(badge);
        user.setEmpIdentifier(result.getEmpIdentifier());
        user.setFirstName(result.getFirstName());
        user.setLastName(result.getLastName());
        user.setHasAcceptedTerms(result.isFaceMinutiaeUserAcknowledgement());
        boxStoreUtil.getUserBox().put(user);
    }

    /**
     * Replaces each user's faces with the downloaded templates (none when they were removed).
     */
    public void saveFaceTemplates(IUserManagement userManagement, List<KioskUserResult> results) throws Exception {
        for (KioskUserResult result : results) {
            userManagement.deleteUsers(new String[]{result.getBadge()});
            IRecognizable[] faces = faceTemplateFactory.createFaces(result.getFaceMinutiae());
            if (faces.length > 0) {
                userManagement.assignFacesToUser(faces, result.getBadge());
            }
        }
    }
}
