/*
 * Host contract that lets time-card screens return to the card and read it.
 */
package com.lannevik.kiosk.ui.timecard.base;

import com.lannevik.kiosk.model.timecard.TimeCard;

public interface TimeCardBaseCallback {
    void goBackToTimeCard();
    TimeCard getTimeCard();
}
