/*
 * Holds one set of face detection, face recognition and user management components plus a
 * reporter, and keeps every constructed instance in a static registry keyed by a process-wide
 * increasing id. The constructor assigns the components, then takes the next id and registers the
 * instance under the VerID.class lock. getInstance reads the registry under the same lock. close()
 * closes the three components and then marks the registry slot, while cleanup() deletes cached
 * image and video files through the weakly held Context.
 */
package com.dalvinex.verid.core;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import com.dalvinex.verid.core.auth.IReporter;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * VerID is the entry point of the Ver-ID SDK. The VerID instance provides access to the following components:
 * <ul>
 *     <li>Face detection for detecting faces in still images and video streams using {@link VerID#getFaceDetection()}</li>
 *     <li>Face recognition for comparing faces using {@link VerID#getFaceRecognition()}</li>
 *     <li>User management for storing face templates using {@link VerID#getUserManagement()}</li>
 * </ul>
 */
public class VerID {

    /**
     * Get the version of the Ver-ID SDK.
     * @return Version string in the format "major.minor.patch"
     */
    public static String getVersion() {
        return "1.21.8";
    }

    public int getInstanceId() {
        return instanceId;
    }

    /**
     * Throws instead of returning null, naming the id in the message.
     */
    public static VerID getInstance(int instanceId) throws Exception {
        VerID instance;
        synchronized (VerID.class) {
            instance = INSTANCES.get(instanceId, null);
        }
        if (instance == null) {
            throw new Exception("VerID not found (id: "+instanceId+")");
        }
        return instance;
    }

    public static final SparseArrayCompat<VerID> INSTANCES = new SparseArrayCompat<>();
    private final static int INITIAL_INSTANCE_ID = 0;
    /**
     * Incremented only inside the VerID.class lock in the constructor, so ids start at 0 and are
     * not handed out twice unless the counter wraps past Integer.MAX_VALUE.
     */
    public static volatile int INSTANCE_ID = INITIAL_INSTANCE_ID;
    /**
     * Not volatile, and set only after all three component closes return; if one throws, the
     * instance stays open and registered.
     */
    public boolean isClosed = false;
    public final IFaceDetection faceDetection;
    public final IFaceRecognition faceRecognition;
    public final IUserManagement userManagement;
    public final IReporter sdkAuth;
    /**
     * Weak, so this object does not keep the Context alive; once it is collected, cleanup returns
     * without deleting anything.
     */
    public WeakReference<Context> contextRef;
    public final int instanceId;

    /**
     * Get the face detection interface
     *
     * @return Face detection interface
     */
    public IFaceDetection getFaceDetection() {
        return faceDetection;
    }

    /**
     * Get the face recognition interface
     *
     * @return Face recognition interface
     */
    public IFaceRecognition getFaceRecognition() {
        return faceRecognition;
    }

    /**
     * Get the user management interface
     *
     * @return User management interface
     */
    public IUserManagement getUserManagement() {
        return userManagement;
    }

    public VerID(Context context, IFaceDetection faceDetection,
          IFaceRecognition faceRecognition, IUserManagement userManagement,
          IReporter sdkAuth) {
        this.contextRef = new WeakReference<>(context);
        this.faceDetection = faceDetection;
        this.faceRecognition = faceRecognition;
        this.userManagement = userManagement;
        this.sdkAuth = sdkAuth;
        // The components are set before registration, so an instance returned by getInstance
        // already has them.
        synchronized (VerID.class) {
            this.instanceId = INSTANCE_ID++;
            INSTANCES.put(instanceId, this);
        }
    }

    /**
     * Clean up resources.
     * This method should be called when the VerID instance is no longer needed.
     * It cleans up any temporary files created during recording or session processing.
     */
    public void cleanup() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        
        // Clean up any remaining cache files that might not have been cleaned up
        File cacheDir = context.getCacheDir();
        // Clean up verid_image_* and verid_video_* files
        File[] cacheFiles = cacheDir.listFiles((dir, name) -> 
            name.startsWith("verid_image_") || name.startsWith("verid_video_"));
        // Only files directly in the cache directory with these prefixes are deleted; listFiles
        // returns null when the directory cannot be listed.
        if (cacheFiles != null) {
            for (File file : cacheFiles) {
                try {
                    file.delete();
                } catch (Exception e) {
                    // Ignore cleanup errors
                }
            }
        }
        
        // Clean up session image cache directory
        File sessionCacheDir = new File(cacheDir, "verid_session_images");
        if (sessionCacheDir.exists() && sessionCacheDir.isDirectory()) {
            // Only the directory's entries are deleted, and the directory itself stays.
            // File.delete returns false rather than throwing for an entry it cannot remove, such
            // as a non-empty subdirectory.
            File[] sessionFiles = sessionCacheDir.listFiles();
            if (sessionFiles != null) {
                for (File file : sessionFiles) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                        // Ignore cleanup errors
                    }
                }
            }
        }
    }

    /**
     * Close the SDK. Call this method when the SDK is no longer needed to free up resources.
     */
    public void close () {
        // Repeat calls after a completed close return here, so the components are closed at most
        // once.
        if (isClosed) {
            return;
        }
        faceDetection.close();
        faceRecognition.close();
        userManagement.close();
        synchronized (VerID.class) {
            // Mark this instance's slot in the registry as deleted
            INSTANCES.remove(instanceId);
        }
        isClosed = true;
    }

    public final IReporter getSDKAuth() {
        return sdkAuth;
    }
}
