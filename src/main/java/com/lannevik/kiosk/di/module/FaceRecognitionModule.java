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

import e.f.a.a.e.h.c_2;

import h.c.Single;
import h.c.SingleOnSubscribe;
import h.c.u.Disposable;
import h.c.x.a.DisposableHelper;
import h.c.x.b.ObjectHelper;
import h.c.x.e.d.SingleCreate;
import h.c.z.Schedulers;

public class FaceRecognitionModule {

    /**
     * Shared by every Single this class returns and by every subscriber. This class only assigns
     * it and never resets it, so after a successful creation later subscriptions skip the factory
     * call.
     */
    public static VerID verID = null;

    public static Single<VerID> provideVerIdInstanceObservable(Context context) {
        SingleOnSubscribe<VerID> source = emitter -> {
            SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) emitter;
/** if emitter is Cancelled, no need to go further **/
            if (createEmitter.c())
                return;
/** if verID instance is null, create one **/
            if (verID == null) {
                try {
                    verID = createVerIdInstance(context);
                } catch (Exception e) {
                    // A failed creation leaves verID null because the assignment never finished. A
                    // later subscription therefore tries to create the instance again.
                    createEmitter.a(e);
                    return;
                }
            }
/** deliver the verID instance once, unless the emitter is already disposed **/
            VerID instance = verID;
            // The plain read lets an already disposed emitter skip the swap. The getAndSet below
            // then confirms the state atomically, so only one path ever delivers.
            Object current = createEmitter.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                // Swapping in DISPOSED first means that any second attempt to deliver sees
                // DISPOSED and does nothing.
                Disposable previous = (Disposable) createEmitter.getAndSet(disposed);
                if (previous != DisposableHelper.DISPOSED) {
                    try {
                        if (instance == null) {
                            // This is reached when createVerIDSync returned null. That null is
                            // stored in verID, so the next subscription will try to create the
                            // instance again.
                            createEmitter.e_3.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            createEmitter.e_3.b(instance);
                        }
                    } finally {
                        // previous is null when nothing was stored before the swap. Otherwise its
                        // a() runs even if delivery threw, because the call sits in finally.
                        if (previous != null) {
                            previous.a();
                        }
                    }
                }
            }
        };
        ObjectHelper.a(source, "source is null");
        // Nothing runs until subscription; the lambda is passed to SingleCreate, then wrapped by
        // c_2.a and b with Schedulers.b().
        return c_2.a(new SingleCreate(source)).b(Schedulers.b());
    }

/** Method to create VerID instance **/
    public static synchronized VerID createVerIdInstance(Context ctx) throws Exception {
        // The method is static synchronized, so concurrent calls to it run one after another on
        // the FaceRecognitionModule class lock. No delegate is passed to the factory.
        return new VerIDFactory(ctx, (VerIDFactoryDelegate) null).createVerIDSync();
    }
}
