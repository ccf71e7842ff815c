/*
 * Builds face detection and recognition objects that share one lazily created DetRecLib and one
 * image processor array. The constructor fixes the settings, falling back to defaults, and picks
 * processors: a RenderScript processor plus a brightening variant on HONEYCOMB or newer when the
 * settings enable RenderScript, otherwise a single ImageProcessorService. createFaceDetection and
 * createFaceRecognition both go through loadDetRecLib, so whichever runs first creates the
 * library, and a creation failure surfaces as an exception from that call.
 */
package com.dalvinex.verid.core;

import android.content.Context;
import android.os.Build;
import android.renderscript.RenderScript;

/**
 * Face detection and recognition factory
 */
public class FaceDetectionRecognitionFactory implements IFaceDetectionFactory, IFaceRecognitionFactory {

    public final Context context;
    public IImageProcessorService[] imageProcessors;
    public DetRecLib detRecLib;
    public final FaceDetectionRecognitionSettings settings;
    public final String apiSecret;

    /**
     * Constructor with default settings and no API secret
     * @param context HostApp context
     */
    public FaceDetectionRecognitionFactory(Context context) {
        this(context, null, null);
    }

    /**
     * Constructor with a user-specified apiSecret and default settings
     * @param context HostApp context
     * @param apiSecret API secret string
     */
    public FaceDetectionRecognitionFactory(Context context, String apiSecret) {
        this(context, apiSecret, null);
    }

    /**
     * Constructor with a user-specified apiSecret and recognition settings
     * @param context HostApp context
     * @param apiSecret API secret string
     * @param settings Detection / recognition settings
     */
    public FaceDetectionRecognitionFactory(Context context, String apiSecret, FaceDetectionRecognitionSettings settings) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held for the factory's lifetime.
        this.context = context.getApplicationContext();
        this.apiSecret = apiSecret;
        // Null settings are replaced by settings built from null, so isRenderScriptEnabled below
        // can be called without a null check.
        this.settings = settings != null ? settings : new FaceDetectionRecognitionSettings(null);
        IImageProcessorService mainImageProcessor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (this.settings.isRenderScriptEnabled()) {
                RenderScript rs = RenderScript.create(context);
                mainImageProcessor = new RenderScriptImageProcessorService(rs);
                // Both RenderScript processors share the single RenderScript instance created just
                // above.
                imageProcessors = new IImageProcessorService[]{
                        mainImageProcessor,
                        new RenderScriptImageProcessorServiceBrighten(rs)
                };
            } else {
                mainImageProcessor = new ImageProcessorService();
                imageProcessors = new IImageProcessorService[]{
                        mainImageProcessor
                };
            }
        } else {
            mainImageProcessor = new ImageProcessorService();
            imageProcessors = new IImageProcessorService[]{
                    mainImageProcessor
            };
        }
    }

    /**
     * Create a face detection object
     * @return Face detection object
     * @throws Exception if unable to create a face detection object
     */
    @Override
    public IFaceDetection createFaceDetection() throws Exception {
        // Receives the array reference current at this call; replacing it later through
        // setImageProcessors only changes objects created afterwards.
        return new FaceDetection(loadDetRecLib(), imageProcessors);
    }

    /**
     * Create a face recognition object
     * @return Face recognition object
     * @throws Exception If unable to create a face recognition object
     */
    @Override
    public IFaceRecognition createFaceRecognition() throws Exception {
        return new FaceRecognition(loadDetRecLib(), imageProcessors);
    }

    /**
     * Get the API secret string passed to the constructor
     * @return API secret string
     */
    public String getApiSecret() {
        return apiSecret;
    }

    /**
     * Load the DetRecLib instance, creating it on first use
     * @return DetRecLib instance
     * @throws Exception if unable to create the DetRecLib instance
     */
    public DetRecLib loadDetRecLib() throws Exception {
        // Cached after the first successful creation; if the DetRecLib constructor throws, the
        // field stays null and the next call tries again.
        if (detRecLib != null) {
            return detRecLib;
        }
        detRecLib = new DetRecLib(context, settings);
        return detRecLib;
    }

    public IImageProcessorService[] getImageProcessors() {
        return imageProcessors;
    }

    public void setImageProcessors(IImageProcessorService[] imageProcessors) {
        // Rejects null or empty arrays, the same rule FaceDetection.setImageProcessors applies.
        if (imageProcessors == null || imageProcessors.length == 0) {
            throw new IllegalArgumentException();
        }
        this.imageProcessors = imageProcessors;
    }
}
