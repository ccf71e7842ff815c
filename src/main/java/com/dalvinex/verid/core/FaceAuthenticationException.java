/*
 * Reports a failed face comparison, carrying the similarity score, the threshold it fell below and
 * a max value; only score and threshold appear in the message.
 */
package com.dalvinex.verid.core;

import java.util.Locale;

public class FaceAuthenticationException extends Exception {

    public final float score;
    public final float threshold;
    public final float max;

    public FaceAuthenticationException(float score, float threshold, float max) {
        this.score = score;
        this.threshold = threshold;
        this.max = max;
    }

    public float getMax() {
        return max;
    }

    @Override
    public String getMessage() {
        // Both numbers are rounded to one decimal in the device locale, so 3.46 shows as 3.5, or
        // 3,5 where a comma is the decimal mark.
        return String.format(Locale.getDefault(), "The faces did not pass authentication because" +
                " their similarity score %.01f was below the threshold %.01f.", score, threshold);
    }

    public float getScore() {
        return score;
    }

    public float getThreshold() {
        return threshold;
    }
}
