/*
 * Drives the face-registration start screen. Given a user id, it looks the user up in the local
 * store, runs a lost-user sync when the user is missing, asks VerID whether faces are already
 * enrolled, and emits one FaceRegistrationPresentationModel through faceRegistrationSubject.
 * loadingSpinnerSubject marks the start and end of that sync. Once faces are captured,
 * saveFaceTemplatesForUser turns each template into JSON with templateToJson and hands the list to
 * the repository. Both subjects are PublishSubjects, so observers must subscribe before
 * registerFaceForUser runs or they miss its result.
 */
package com.lannevik.kiosk.ui.faceregistration;

import androidx.lifecycle.ViewModel;

import com.dalvinex.verid.core.IRecognizable;
import com.dalvinex.verid.core.RecognizableSubject;
import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.data.kioskuser.KioskUser;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.util.BoxStoreUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FaceRegistrationInitiationViewModel extends ViewModel {

    public final BoxStoreUtil boxStoreUtil;
    public final KioskUserRepository kioskUserRepository;
    public final KioskUserUpdater kioskUserUpdater;

    public final Single<VerID> verIDObservable;
    public final Gson gson;

    /**
     * Emits on whichever thread produced the result. For users found in the store that is an io
     * scheduler thread, since nothing after createUserExistsObservable moves the work elsewhere.
     */
    public final PublishSubject<FaceRegistrationPresentationModel> faceRegistrationSubject = PublishSubject.create();
    public final PublishSubject<Boolean> loadingSpinnerSubject = PublishSubject.create();

    public FaceRegistrationInitiationViewModel(BoxStoreUtil boxStoreUtil, KioskUserRepository kioskUserRepository, KioskUserUpdater kioskUserUpdater, Single<VerID> verIDObservable) {
        this.boxStoreUtil = boxStoreUtil;
        this.kioskUserRepository = kioskUserRepository;
        this.kioskUserUpdater = kioskUserUpdater;
        this.verIDObservable = verIDObservable;
        gson = new Gson();
    }

    /**
     * Converts templates in order. A template whose conversion throws JsonParseException is logged
     * and dropped, so the list can be shorter than the input: three templates with one failure
     * give two strings. A null array throws at length.
     */
    private List<String> getFaceTemplateDataListFromTemplates(IRecognizable[] faceTemplates) {
        List<String> faceTemplateDataList = new ArrayList<>(faceTemplates.length);
        for (IRecognizable template : faceTemplates) {
            try {
                faceTemplateDataList.add(templateToJson(template));
            } catch (JsonParseException e) {
                Timber.e(e, "Error changing template to JSON");
            }
        }
        return faceTemplateDataList;
    }

    /**
     * A null or empty id emits (false, "", false, false) at once. An id found locally emits (true,
     * user, accepted-terms flag, whether VerID holds faces), or (false, user, true, false) if the
     * face check fails. An unknown id starts a lost-user sync and is resolved in
     * onKioskUsersUpdated.
     */
    public void registerFaceForUser(String user) {
        if (user != null && !user.isEmpty()) {
            try {
                User dbUser = boxStoreUtil.findUserByUserId(user);
                if (dbUser != null) {
                    // dbUser is captured before the async check, so the terms flag reflects the
                    // store at lookup time.
                    createUserExistsObservable(user).map((Boolean userExists) -> new FaceRegistrationPresentationModel(true, user, dbUser.getHasAcceptedTerms(), userExists)).toObservable().onErrorReturnItem(new FaceRegistrationPresentationModel(false, user,  true, false)).subscribe(registrationPresentationModel -> faceRegistrationSubject.onNext(registrationPresentationModel), throwable -> Timber.e(throwable, "registerFaceForUser: Error looking up user faces", new Object[0]));
                } else {
                    // Switched off again in onKioskUsersUpdated, which runs only when the sync
                    // invokes this callback.
                    loadingSpinnerSubject.onNext(true);
                    kioskUserUpdater.lookForLostUsers(() -> {
                        onKioskUsersUpdated(user);
                        return null;
                    });

                }
            } catch (Exception ex) {
                // Any exception thrown synchronously above, such as one from the store lookup,
                // yields an invalid model that still carries the requested id.
                Timber.e(ex, "registerFaceForUser: Encountered error, returning empty");
                faceRegistrationSubject.onNext(new FaceRegistrationPresentationModel(false, user, true, false));
            }
        } else {
            faceRegistrationSubject.onNext(new FaceRegistrationPresentationModel(false, "", false, false));
        }
    }

    /**
     * Reports true when VerID lists at least one face for the user. An exception from the lookup
     * goes to onError instead, and the callers' onErrorReturnItem turns it into an invalid model.
     */
    public static void hasFacesForUser(VerID verID, String username, SingleObserver<? super Boolean> emitter) {
        try {
            emitter.onSuccess(verID.getUserManagement().getFacesOfUser(username).length > 0);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Repeats the local lookup after the sync, so a user who is still absent emits (false, user,
     * true, false).
     */
    private void onKioskUsersUpdated(String user) {
        loadingSpinnerSubject.onNext(false);
        User dbUser = boxStoreUtil.findUserByUserId(user);
        if (dbUser != null) {
            createUserExistsObservable(user).map((Boolean userExists) -> new FaceRegistrationPresentationModel(true, user, dbUser.getHasAcceptedTerms(), userExists)).toObservable().onErrorReturnItem(new FaceRegistrationPresentationModel(false, user,  true, false)).subscribe(registrationPresentationModel -> faceRegistrationSubject.onNext(registrationPresentationModel), throwable -> Timber.e(throwable, "onKioskUsersUpdated: Error looking up user faces", new Object[0]));
        } else {
            faceRegistrationSubject.onNext(new FaceRegistrationPresentationModel(false, user, true, false));
        }
    }

    /**
     * Waits for the VerID instance, then runs the face-count check on an io thread. Each
     * subscription runs the check again.
     */
    public Single<Boolean> createUserExistsObservable(String user) {
        return verIDObservable.observeOn(Schedulers.io()).flatMap(verID -> Single.wrap((SingleObserver<? super Boolean> emitter) -> hasFacesForUser(verID, user, emitter))).subscribeOn(Schedulers.io());
    }

    public Observable<FaceRegistrationPresentationModel> userLookupObservable() {
        return faceRegistrationSubject;
    }

    public Observable<Boolean> loadingSpinnerObservable() {
        return loadingSpinnerSubject;
    }

    /**
     * Templates that fail to convert are left out of the stored list rather than failing the save.
     */
    public Completable saveFaceTemplatesForUser(String user, IRecognizable[] faceTemplates) {
        KioskUser kioskUser = new KioskUser(
                user,
                getFaceTemplateDataListFromTemplates(faceTemplates),
                true);
        return kioskUserRepository.updateKioskUser(kioskUser);
    }

    /**
     * Keeps only the recognition data and version, wrapped in a RecognizableSubject, then
     * serializes that with the shared Gson instance.
     */
    public String templateToJson(IRecognizable recognizableFace) {
        RecognizableSubject subject = new RecognizableSubject(recognizableFace.getRecognitionData(), recognizableFace.getVersion());
        return gson.toJson(subject);
    }
}
