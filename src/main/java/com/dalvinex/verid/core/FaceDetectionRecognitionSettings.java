/*
 * Settings of the native detection and recognition engine: where to load its model files from
 * (a URL, or the app's assets when that is null), the directory they were placed in, and whether
 * RenderScript prepares the images.
 */
package com.dalvinex.verid.core;

public class FaceDetectionRecognitionSettings {

    public final String modelsURL;
    public String modelsPath;
    public boolean renderScriptEnabled = false;

    public FaceDetectionRecognitionSettings(String modelsURL) {
        this.modelsURL = modelsURL;
    }

    public String getModelsURL() {
        return modelsURL;
    }

    public String getModelsPath() {
        return modelsPath;
    }

    public void setModelsPath(String modelsPath) {
        this.modelsPath = modelsPath;
    }

    public boolean isRenderScriptEnabled() {
        return renderScriptEnabled;
    }
}
