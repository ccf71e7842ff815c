/*
 * Turns a face capture session result into an authenticated login. loginUserFromFaceResults
 * rejects unusable results up front. Otherwise, identifyUser matches the recognizable faces
 * against enrolled users using a VerID instance from the shared source. The single identified user
 * name then goes to Authenticator with a null second argument. A bad result, a missing or
 * ambiguous match, or an authentication failure all end as errors for the fragment to handle.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import androidx.lifecycle.ViewModel;

import com.dalvinex.verid.core.RecognizableFace;
import com.dalvinex.verid.core.UserIdentification;
import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDSessionResult;
import com.lannevik.kiosk.ui.login.AuthenticationResult;
import com.lannevik.kiosk.ui.login.Authenticator;
import com.lannevik.kiosk.ui.login.adminlogin.AdminLoginFragment;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;

public class FaceLoginViewModel extends ViewModel {
    public final Authenticator authenticator;
    public UserIdentification userIdentification;
    public final Single<VerID> verIDObservable;

    public FaceLoginViewModel(Authenticator authenticator,
                              Single<VerID> verIDObservable) {

        this.authenticator = authenticator;
        this.verIDObservable = verIDObservable;
    }

    /**
     * Builds a new identification helper on each call, so every identifyUser attempt works on a
     * fresh instance.
     */
    public UserIdentification getUserIdentification(VerID verID){
        return new UserIdentification(verID);
    }

    public Completable loginUserFromFaceResults(VerIDSessionResult result) {
        // A result is usable only when it is non-null, has no error and holds at least one face
        // suitable for recognition. Anything else fails at once with FaceRecognitionException.
        if (result != null && result.getError() == null && result.getFacesSuitableForRecognition().length > 0) {
            return identifyUser(result.getFacesSuitableForRecognition())
                    .subscribeOn(Schedulers.io()) /// run these on a background thread
                    .flatMapCompletable(userName -> authenticator.authenticate(userName, null)
                            .subscribeOn(Schedulers.io())
                            .flatMapCompletable(authenticationResult -> authenticationResult.getStatus() == AuthenticationResult.ResultStatus.SUCCESS
                                    ? Completable.complete() : Completable.error(new AdminLoginFragment.AuthenticationException(authenticationResult)))
                    );
        }
        FaceRecognitionException failure = new FaceRecognitionException("Unable to recognize face");
        return Completable.error(failure);

    }

    /**
     * Collects the user names matched in each face into a set and stops looping once two distinct
     * names appear. Example: faces matching user A and again user A give one name and succeed.
     * User A then user B stops early and fails, and no match at all also fails.
     */
    public Single<String> identifyUser(RecognizableFace[] facesForRecognition) {
        return verIDObservable.flatMap(verID -> {
            return emitter -> {
                try {
                    // iterate over the faces looking for matching user
                    UserIdentification userIdentification = getUserIdentification(verID);
                    HashSet<String> identifiedUserSet = new HashSet<String>();
                    for (RecognizableFace recognizableFace: facesForRecognition) {
                        identifiedUserSet.addAll(userIdentification.identifyUsersInFace(recognizableFace).keySet());
                        if (identifiedUserSet.size() > 1) {
                            break;
                        }
                    }
                    if (identifiedUserSet.size() == 1) {
                        emitter.onSuccess(identifiedUserSet.iterator().next());
                    } else {
                        String failureMsg = "Unable to identify a single user";
                        Object[] objArr = {};
                        timber.log.Timber.i(failureMsg, objArr);
                        throw new FaceRecognitionException(failureMsg);
                    }
                } catch (Exception e) {
                    // Any exception, including the one thrown above, is reported through the
                    // emitter rather than escaping the callback.
                    emitter.onError(e);
                }

            };
        });
    }

    public Completable performInitialFaceRecognition() {
        Completable ret = Completable.complete();
        return ret;
    }

}
