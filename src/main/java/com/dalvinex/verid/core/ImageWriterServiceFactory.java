/*
 * Creates image writer services from a weakly held context, and throws once that context has been
 * collected.
 */
package com.dalvinex.verid.core;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Image writer service factory
 */

public class ImageWriterServiceFactory implements IImageWriterServiceFactory {

    /**
     * Held weakly so the factory doesn't keep the context alive; each service stores the context's
     * application context.
     */
    public final WeakReference<Context> context;

    public ImageWriterServiceFactory(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public IImageWriterService makeImageWriterService() throws Exception {
        Context context = this.context.get();
        if (context == null) {
            throw new Exception("Context is null");
        }
        return new ImageWriterService(context);
    }
}
