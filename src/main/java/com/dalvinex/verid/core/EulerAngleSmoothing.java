/*
 * Smooths a stream of Euler angles by feeding each component into its own FloatSmoothing and
 * reassembling the three smoothed values into one reused EulerAngle. addSample also measures how
 * fast the smoothed yaw/pitch point moves between samples. reset clears that timing, so the next
 * sample after it starts a fresh measurement instead of comparing against pre-reset data.
 */
package com.dalvinex.verid.core;

import android.graphics.PointF;

public class EulerAngleSmoothing extends Smoothing<EulerAngle> {

    /**
     * Reused as the result of every calculateSmoothedValue call, so a caller that keeps the
     * returned object will see it change on later samples.
     */
    public final EulerAngle calculated;
    public float velocity = 0f;
    public Long timeAdded = null;

    public final FloatSmoothing yawSmoothing;
    public final FloatSmoothing pitchSmoothing;
    public final FloatSmoothing rollSmoothing;

    public EulerAngleSmoothing(int sampleSize) {
        super(sampleSize);
        yawSmoothing = new FloatSmoothing(sampleSize);
        pitchSmoothing = new FloatSmoothing(sampleSize);
        rollSmoothing = new FloatSmoothing(sampleSize);
        calculated = new EulerAngle();
    }

    @Override
    public void addSample(EulerAngle sample) {
        // A snapshot copy is taken because the smoothed value can be the mutable calculated
        // instance, which the call below may overwrite.
        EulerAngle previousAngle = getSmoothedValue() != null ? new EulerAngle(getSmoothedValue()) : null;
        super.addSample(sample);
        long currentTime = System.currentTimeMillis();
        EulerAngle newAngle = getSmoothedValue();

        if (timeAdded != null && previousAngle != null) {
            float distance = PointF.length(newAngle.getYaw() - previousAngle.getYaw(), newAngle.getPitch() - previousAngle.getPitch());
            // Yaw/pitch distance per elapsed millisecond, scaled by 100: a move of 3 in yaw and 4
            // in pitch over 50 ms gives 5 / 50 * 100 = 10.
            velocity = distance / (float)(currentTime - timeAdded) * 100f;
        }
        timeAdded = currentTime;
    }

    @Override
    public EulerAngle calculateSmoothedValue() {
        // A NullPointerException from any component stops the remaining setters, leaving those
        // fields of calculated at their earlier values.
        try {
            calculated.setYaw(yawSmoothing.getSmoothedValue());
            calculated.setPitch(pitchSmoothing.getSmoothedValue());
            calculated.setRoll(rollSmoothing.getSmoothedValue());
        } catch (NullPointerException e) {
            // Ignore
        }
        return calculated;
    }

    public float getVelocity() {
        return velocity;
    }

    @Override
    public void onSampleAdded(EulerAngle sample) {
        super.onSampleAdded(sample);
        yawSmoothing.addSample(sample.getYaw());
        pitchSmoothing.addSample(sample.getPitch());
        rollSmoothing.addSample(sample.getRoll());
    }

    @Override
    public void reset() {
        super.reset();
        yawSmoothing.reset();
        pitchSmoothing.reset();
        rollSmoothing.reset();
        timeAdded = null;
        velocity = 0f;
    }
}
