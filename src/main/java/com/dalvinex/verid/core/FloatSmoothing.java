/*
 * Smooths float values as the arithmetic mean of the buffered values.
 */
package com.dalvinex.verid.core;

public class FloatSmoothing extends Smoothing<Float> {

    public FloatSmoothing(int size) {
        super(size);
    }

    @Override
    public Float calculateSmoothedValue() {
        float accumulator = 0f;
        for (Float value : buffer) {
            accumulator += value;
        }
        // With an empty buffer this is 0f/0f, which gives NaN.
        return accumulator / (float)buffer.size();
    }
}
