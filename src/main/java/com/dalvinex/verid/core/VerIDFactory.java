/*
 * Builds the VerID environment from three pluggable factories and a licence check. Constructors
 * fill the shared fields through init, which installs one FaceDetectionRecognitionFactory as both
 * the detection and the recognition factory, plus a UserManagementFactory; setters may replace any
 * of them before creation. createVerIDSync starts authentication on a separate thread and builds
 * detection, recognition and user management meanwhile. It then migrates old user data and waits
 * for the licence result before returning. createVerID runs that same sequence off the main thread
 * and hands the outcome to the delegate on the main thread.
 */
package com.dalvinex.verid.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvinex.verid.core.auth.ARSDKAuth;
import com.dalvinex.verid.core.auth.IReporter;
import com.dalvinex.verid.core.auth.SDKLicenceUtility;

import com.dalvinex.verid.identity.VerIDIdentity;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Factory that creates the Ver-ID environment
 */
public class VerIDFactory {

    /**
     * Holds the application context taken in init rather than the context passed to the
     * constructor.
     */
    public Context context;
    public IFaceDetectionFactory faceDetectionFactory;
    public IFaceRecognitionFactory faceRecognitionFactory;
    public IUserManagementFactory userManagementFactory;
    /**
     * When non-null at authentication time, createSDKAuth uses it directly and ignores
     * veridPassword.
     */
    public VerIDIdentity identity;
    /**
     * Consulted by createSDKAuth only while identity is null; it is then used to build the
     * identity.
     */
    public String veridPassword;
    public VerIDFactoryDelegate delegate;

    /**
     * Initialise the factory
     * @param context Context
     * @see #createVerID()
     */
    public VerIDFactory(@NonNull Context context) {
        // The casts select the String-password constructor among overloads that share a nullable
        // second argument; a bare null would be ambiguous.
        this(context, (String) null, (VerIDFactoryDelegate) null);
    }

    /**
     * Initialise the factory and set a {@link VerIDFactoryDelegate}
     * @param context Context
     * @param delegate Factory delegate
     */
    public VerIDFactory(@NonNull Context context, @Nullable VerIDFactoryDelegate delegate) {
        this(context, (String) null, delegate);
    }

    /**
     * Initialise the factory with an identity
     * @param context Context
     * @param identity Identity to be checked as part of the Ver-ID authentication
     */
    public VerIDFactory(@NonNull Context context, @Nullable VerIDIdentity identity) {
        // Unlike the password constructors, this calls init directly and leaves veridPassword
        // null, so createSDKAuth uses the given identity, or builds one if it is null.
        init(context, null);
        this.identity = identity;
    }

    /**
     * Initialise the factory with an identity and set the {@link VerIDFactoryDelegate}
     * @param context Context
     * @param identity Identity to be checked as part of the Ver-ID authentication
     * @param delegate VerIDFactory delegate
     */
    public VerIDFactory(@NonNull Context context, @Nullable VerIDIdentity identity, @Nullable VerIDFactoryDelegate delegate) {
        init(context, delegate);
        this.identity = identity;
    }

    /**
     * Initialise the factory with an identity password
     * @param context Context
     * @param veridPassword Password used to create the identity
     */
    public VerIDFactory(@NonNull Context context, @Nullable String veridPassword) {
        this(context, veridPassword, null);
    }

    /**
     * Initialise the factory with an identity password and set the {@link VerIDFactoryDelegate}
     * @param context Context
     * @param veridPassword Password used to create the identity
     * @param delegate VerIDFactory delegate
     */
    public VerIDFactory(@NonNull Context context, @Nullable String veridPassword, @Nullable VerIDFactoryDelegate delegate) {
        init(context, delegate);
        this.veridPassword = veridPassword;
    }

    private void init(Context context, VerIDFactoryDelegate delegate) {
        this.context = context.getApplicationContext();
        this.delegate = delegate;
        // One instance fills both the detection and the recognition fields, and createSDKAuth
        // checks for this type when it looks for an API secret.
        FaceDetectionRecognitionFactory detectionRecognitionFactory = new FaceDetectionRecognitionFactory(context);
        this.faceDetectionFactory = detectionRecognitionFactory;
        this.faceRecognitionFactory = detectionRecognitionFactory;
        this.userManagementFactory =  new UserManagementFactory(context);
    }

    /**
     * Create an instance of the Ver-ID environment<br/>
     * The result is reported to the delegate on the main thread.
     * @see VerIDFactoryDelegate#veridFactoryDidCreateEnvironment(VerIDFactory, VerID)
     * @see VerIDFactoryDelegate#veridFactoryDidFailWithException(VerIDFactory, Exception)
     */
    public final void createVerID() {
        // AsyncTask.execute moves the work to a background executor, so the blocking licence wait
        // inside createVerIDSync never runs on the caller's thread.
        AsyncTask.execute(() -> {
            try {
                VerID verID = createVerIDSync();
                // Results are posted to the main looper. The delegate is read when the post runs,
                // not when createVerID was called, so a delegate set or cleared in between decides
                // who hears the outcome. A null delegate drops the outcome silently.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (this.getDelegate() != null) {
                        this.getDelegate().veridFactoryDidCreateEnvironment(VerIDFactory.this, verID);
                    }
                });
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (this.getDelegate() != null) {
                        this.getDelegate().veridFactoryDidFailWithException(VerIDFactory.this, e);
                    }
                });
            }
        });
    }

    /**
     * Create an instance of the Ver-ID environment synchronously
     */
    public final VerID createVerIDSync() throws Exception {
        // Only a warning: on the main thread the call still proceeds and blocks that thread until
        // the licence task finishes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("Ver-ID", "createVerIDSync() should run on a background thread");
        }
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Authentication runs on its own thread while the factory calls below proceed. Any
        // exception is caught inside the task and returned as the second constructor argument, so
        // get() below does not raise authentication failures as ExecutionException.
        Future<androidx.core.util.Pair<IReporter, Exception>> licenceTask = executorService.submit(() -> {
            try {

                IReporter licenceUtility = createSDKAuth();
                licenceUtility.authenticate();
                return new androidx.core.util.Pair<>(licenceUtility, null);
            } catch (Exception e) {
                return new androidx.core.util.Pair<>(null, e);
            }
        });
        // The submitted task still runs to completion; the worker thread ends afterwards.
        executorService.shutdown();
        // These run on the calling thread alongside the licence task; an exception here propagates
        // at once without waiting for authentication.
        IFaceDetection faceDetection = getFaceDetectionFactory().createFaceDetection();
        IFaceRecognition faceRecognition = getFaceRecognitionFactory().createFaceRecognition();
        IUserManagement userManagement = getUserManagementFactory().createUserManagement();

        // Migrate users from Ver-ID 1 to Ver-ID 2
        try {
            // Migration failures are only printed, so a broken old database never stops the
            // environment from being created.
            migrateToNewUserManagement(userManagement);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Blocks until the licence task ends. A non-null second means authentication threw, and it is
        // rethrown as the cause of a new Exception.
        androidx.core.util.Pair<IReporter, Exception> sdkAuthResult = licenceTask.get();
        if (sdkAuthResult.second != null) {
            throw new Exception(sdkAuthResult.second);
        }
        // first holds the IReporter that authenticated; it is handed to the environment with the
        // three components built above.
        return new VerID(context, faceDetection, faceRecognition, userManagement, sdkAuthResult.first);
    }

    /**
     * Create the SDK authentication, using the identity if available, otherwise the API secret
     * @return SDK authentication object
     */
    public final IReporter createSDKAuth() throws Exception {
        // Precedence is an existing identity, then one built from veridPassword, then one built
        // from the context alone. Errors from the password form propagate to the caller. Errors
        // from the context-only form are swallowed, so the API secret branch below takes over.
        if (identity == null && veridPassword != null) {
            identity = new VerIDIdentity(this.context, veridPassword);
        } else if (identity == null) {
            try {
                identity = new VerIDIdentity(this.context);
            } catch (Exception ignore) {}
        }
        if (identity != null) {
            // Use identity instead of API secret
            return new SDKLicenceUtility(this.context, identity);
        } else {
            // Use API secret
            Log.w("Ver-ID", "The API secret Ver-ID authentication will be phased out in 2020. Please register your app at https://dev.sdk-vendor.example/licensing/.");
            String apiSecret = null;
            // The API secret is read only from the default combined factory type. If both
            // factories were replaced with other implementations, apiSecret is still null when
            // passed to ARSDKAuth.
            if (faceDetectionFactory instanceof FaceDetectionRecognitionFactory) {
                apiSecret = ((FaceDetectionRecognitionFactory) faceDetectionFactory).getApiSecret();
            }
            if (apiSecret == null && faceRecognitionFactory instanceof FaceDetectionRecognitionFactory) {
                apiSecret = ((FaceDetectionRecognitionFactory) faceRecognitionFactory).getApiSecret();
            }
            return new ARSDKAuth(this.context, apiSecret);
        }
    }

    /**
     * Get the delegate
     * @return Factory delegate
     */
    @Nullable
    public VerIDFactoryDelegate getDelegate() {
        return delegate;
    }

    /**
     * Get the current face detection factory
     */
    @NonNull
    public IFaceDetectionFactory getFaceDetectionFactory() {
        return faceDetectionFactory;
    }

    /**
     * Get the current face recognition factory
     */
    @NonNull
    public IFaceRecognitionFactory getFaceRecognitionFactory() {
        return faceRecognitionFactory;
    }

    /**
     * Get the current user management factory
     */
    @NonNull
    public IUserManagementFactory getUserManagementFactory() {
        return userManagementFactory;
    }

    /**
     * Migrate user faces to a new user management module
     * @param userManagement User management to migrate the faces to
     * @throws Exception if anything goes wrong
     */
    public void migrateToNewUserManagement(@NonNull IUserManagement userManagement) throws Exception {
        // Old data is detected by the presence of the old database file; if the file is absent,
        // nothing happens.
        UserManagementVerID1 oldUserManagement = new UserManagementVerID1(context);
        String oldDatabasePath = oldUserManagement.getDatabaseFilename();
        File oldFile = new File(oldDatabasePath);
        if (oldFile.exists()) {
            // Upgrade required
            String[] users = oldUserManagement.getUsers();
            // Each user's faces are copied to the new user management in turn; an exception
            // stops the loop and propagates to the caller.
            for (String user : users) {
                IRecognizable[] faces = oldUserManagement.getFacesOfUser(user);
                userManagement.assignFacesToUser(faces, user);
            }
            // The old file is removed only after every user was copied, so a failed migration
            // keeps the old data and is attempted again later.
            oldFile.delete();
        }
    }

    /**
     * Set the delegate
     * @param delegate Delegate
     */
    public void setDelegate(@Nullable VerIDFactoryDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Set the face detection factory
     * @param faceDetectionFactory Factory to create face detection instances from
     * @see #getFaceDetectionFactory()
     */
    public void setFaceDetectionFactory(@NonNull IFaceDetectionFactory faceDetectionFactory) {
        // A replaced factory is used only by later calls to createVerIDSync; environments already
        // created keep their components.
        this.faceDetectionFactory = faceDetectionFactory;
    }

    /**
     * Set the face recognition factory
     * @param faceRecognitionFactory Factory to create face recognition instances from
     * @see #getFaceRecognitionFactory()
     */
    public void setFaceRecognitionFactory(@NonNull IFaceRecognitionFactory faceRecognitionFactory) {
        this.faceRecognitionFactory = faceRecognitionFactory;
    }

    /**
     * Set identity
     * @param identity Identity to verify during authentication
     */
    public void setIdentity(@Nullable VerIDIdentity identity) {
        // A non-null identity set here wins over any veridPassword in createSDKAuth.
        this.identity = identity;
    }

    /**
     * Set user management factory
     * @param userManagementFactory Factory to create user management instances from
     * @see #getUserManagementFactory()
     */
    public void setUserManagementFactory(@NonNull IUserManagementFactory userManagementFactory) {
        this.userManagementFactory = userManagementFactory;
    }

    /**
     * Set identity password
     * @param veridPassword Password used to create the identity
     */
    public void setVeridPassword(@Nullable String veridPassword) {
        this.veridPassword = veridPassword;
    }
}
