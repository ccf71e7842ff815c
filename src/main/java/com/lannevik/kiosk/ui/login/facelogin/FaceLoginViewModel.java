/*
 * Turns a face capture session result into an authenticated login. loginUserFromFaceResults
 * rejects unusable results up front. Otherwise, identifyUser matches the recognizable faces
 * against enrolled users using a VerID instance from the shared source. The single identified user
 * name then goes to Authenticator with a null second argument. A bad result, a missing or
 * ambiguous match, or an authentication failure all end as errors for the fragment to handle.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import c.l.z;

import com.dalvinex.verid.core.RecognizableFace;
import com.dalvinex.verid.core.UserIdentification;
import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDSessionResult;
import com.lannevik.kiosk.ui.login.Authenticator;

import e.f.a.a.e.h.c_2;

import h.c.b_2;
import h.c.n_2;
import h.c.x.e.a.e_2;
import h.c.z.a;

import java.util.HashSet;

public class FaceLoginViewModel extends z {
    public final Authenticator authenticator;
    public UserIdentification userIdentification;
    public final n_2<VerID> verIDObservable;

    public FaceLoginViewModel(Authenticator authenticator,
                              n_2<VerID> verIDObservable) {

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

    public b_2 loginUserFromFaceResults(VerIDSessionResult result) {
        // A result is usable only when it is non-null, has no error and holds at least one face
        // suitable for recognition. Anything else fails at once with FaceRecognitionException.
        if (result != null && result.getError() == null && result.getFacesSuitableForRecognition().length > 0) {
            return identifyUser(result.getFacesSuitableForRecognition())
                    .b(a.b()) /// run these on a background thread
                    .b(userName -> authenticator.authenticate(userName, null)
                            .b(a.b())
                            .b()
                    );
        }
        FaceRecognitionException failure = new FaceRecognitionException("Unable to recognize face");
        h.c.x.b.b_2.a(failure, "error is null");
        return c_2.a(new e_2(failure));

    }

    /**
     * Collects the user names matched in each face into a set and stops looping once two distinct
     * names appear. Example: faces matching user A and again user A give one name and succeed.
     * User A then user B stops early and fails, and no match at all also fails.
     */
    public n_2<String> identifyUser(RecognizableFace[] facesForRecognition) {
        return verIDObservable.a(verID -> {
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
                        emitter.b(identifiedUserSet.iterator().next());
                    } else {
                        String failureMsg = "Unable to identify a single user";
                        Object[] objArr = {};
                        p.a.a.c.c(failureMsg, objArr);
                        throw new FaceRecognitionException(failureMsg);
                    }
                } catch (Exception e) {
                    // Any exception, including the one thrown above, is reported through the
                    // emitter rather than escaping the callback.
                    emitter.a(e);
                }

            };
        });
    }

    public b_2 performInitialFaceRecognition() {
        b_2 ret = b_2.d();
        return ret;
    }

}
