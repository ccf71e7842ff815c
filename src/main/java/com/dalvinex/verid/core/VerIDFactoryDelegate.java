package com.dalvinex.verid.core;

import androidx.annotation.NonNull;

/**
 * Ver-ID factory delegate is notified of either having created a Ver-ID environment or failure
 * to create it. See {@link VerIDFactory}
 */
public interface VerIDFactoryDelegate {

    /**
     * Callback method which is called after a Ver-ID environment has been created successfully
     * @param factory Factory instance
     * @param verID Newly-created Ver-ID environment
     */
    void veridFactoryDidCreateEnvironment(@NonNull VerIDFactory factory, @NonNull VerID verID);

    /**
     * Callback method called in the event of failure to create a Ver-ID environment
     * @param factory Instance of the factory
     * @param exception Exception describing the problem
     */
    void veridFactoryDidFailWithException(@NonNull VerIDFactory factory, @NonNull Exception exception);
}
