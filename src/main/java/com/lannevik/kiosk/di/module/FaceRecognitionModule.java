/*
 * Offers a Single that yields the VerID face recognition instance. It builds that instance at most
 * once per successful creation and keeps it in the static verID field. Each subscription runs the
 * lambda: it returns early if the emitter reports cancellation, creates verID when it is still
 * null, and then delivers the instance once. Delivery is guarded by an atomic swap to DISPOSED,
 * and a creation error goes to the emitter instead of the instance.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDFactory;
import com.dalvinex.verid.core.VerIDFactoryDelegate;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class FaceRecognitionModule {

    /**
     * Shared by every Single this class returns and by every subscriber. This class only assigns
     * it and never resets it, so after a successful creation later subscriptions skip the factory
     * call.
     */
    public static volatile VerID verID = null;

    public static Single<VerID> provideVerIdInstanceObservable(Context context) {
        SingleOnSubscribe<VerID> source = emitter -> {
/** if emitter is Cancelled, no need to go further **/
            if (emitter.isDisposed())
                return;
/** if verID instance is null, create one **/
            VerID instance;
            synchronized (FaceRecognitionModule.class) {
            if (verID == null) {
                try {
                    verID = createVerIdInstance(context);
                } catch (Exception e) {
                    // A failed creation leaves verID null because the assignment never finished. A
                    // later subscription therefore tries to create the instance again.
                    emitter.onError(e);
                    return;
                }
            }
                instance = verID;
            }
/** deliver the verID instance once, unless the emitter is already disposed **/
            emitter.onSuccess(instance);
        };
        // Nothing runs until subscription; the lambda is passed to Single.create, then subscribed
        // on Schedulers.io().
        return Single.create(source).subscribeOn(Schedulers.io());
    }

/** Method to create VerID instance **/
    public static synchronized VerID createVerIdInstance(Context ctx) throws Exception {
        // The method is static synchronized, so concurrent calls to it run one after another on
        // the FaceRecognitionModule class lock. No delegate is passed to the factory.
        return new VerIDFactory(ctx, (VerIDFactoryDelegate) null).createVerIDSync();
    }
}
