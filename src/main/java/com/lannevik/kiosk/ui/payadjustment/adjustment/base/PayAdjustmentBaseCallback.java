/*
 * Host operations shared by both pay-adjustment steps: cancel, read the adjustment, return to
 * review.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.base;

import com.lannevik.kiosk.model.payadjustment.PayAdjustment;

public interface PayAdjustmentBaseCallback {
    void cancel();

    PayAdjustment getPayAdjustment();

    void goBackToReview();
}
