/*
 * Keeps the last sampleSize samples and recomputes a smoothed value from them after each sample;
 * the value is null until the first sample.
 */
package com.dalvinex.verid.core;

import java.util.LinkedList;

public abstract class Smoothing<T> {

    public final int sampleSize;
    public final LinkedList<T> buffer = new LinkedList<>();
    public T smoothedValue;

    public Smoothing(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public void addSample(T sample) {
        buffer.add(sample);
        while (buffer.size() > sampleSize) {
            buffer.removeFirst();
        }
        onSampleAdded(sample);
        smoothedValue = calculateSmoothedValue();
    }

    public void onSampleAdded(T sample) {
    }

    public abstract T calculateSmoothedValue();

    public T getSmoothedValue() {
        return smoothedValue;
    }

    public void reset() {
        buffer.clear();
        smoothedValue = null;
    }
}
