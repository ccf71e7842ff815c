/*
 * The RenderScript grayscale preparation with the luminance doubled, tried for dark images after
 * the plain one found no face.
 */
package com.dalvinex.verid.core;

import android.renderscript.Matrix4f;
import android.renderscript.RenderScript;

public class RenderScriptImageProcessorServiceBrighten extends RenderScriptImageProcessorService {

    public RenderScriptImageProcessorServiceBrighten(RenderScript renderScript) {
        super(renderScript);
    }

    @Override
    public String getName() {
        return "03.dalvinex.RenderScriptBrighten";
    }

    @Override
    public Matrix4f getColorMatrix() {
        Matrix4f matrix = super.getColorMatrix();
        matrix.scale(2f, 1f, 1f);
        return matrix;
    }
}
