/*
 * Sends the kiosk back to the login screen after a period without activity. startTimeoutTimer
 * schedules a one-shot delay and keeps its handle in disposable. stopTimer cancels that handle,
 * and resetTimer does a stop and then a start with the last used timeout. When the delay runs out,
 * goToLogin clears the timer and starts the login activity in a new task.
 */
package com.lannevik.kiosk.timeout;

import android.content.Context;
import android.content.Intent;

import com.lannevik.kiosk.ui.login.LoginActivity;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * This class handles setting timers that will send the user back to the login page if the user
 * doesn't finish their current interaction with the kiosk.
 */
public class TimeoutManager {

    public static final int SECOND_IN_MINUTE = 60;
    /**
     * 5 * 60 = 300 seconds. This is the fallback used when a non-positive timeout is given.
     */
    public static final int FIVE_MINUTES = 5 * SECOND_IN_MINUTE;

    /**
     * Handle of the pending timer, or null when no timer is scheduled. stopTimer sets it back to
     * null.
     */
    public Disposable disposable;
    public Context context;
    /**
     * Last effective timeout in seconds, already corrected to be positive. resetTimer reuses it.
     */
    public int timeout;

    public TimeoutManager(Context context) {
        this.context = context;
    }


    private void goToLogin() {
        // Clears the handle first, so a later stopTimer or resetTimer finds no stale timer.
        stopTimer();
        Intent i = new Intent(context, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes the current task's activities before login starts, so
        // Back cannot return to the abandoned screen.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("TIMEOUT_BUNDLE", true);
        context.startActivity(i);
    }

    /**
     * Resets the timer to go back to the login when inactive
     */
    public void resetTimer() {
        stopTimer();
        // If no timer was ever started, timeout is still 0, so this falls back to 300 seconds.
        startTimeoutTimer(timeout);
    }

    /**
     * This starts the timer on the time out so it will automatically send the user back to the login page when the given
     * time expires (in seconds). A time of zero or less falls back to five minutes.
     *
     * @param timeoutSeconds - time until it calls the goToLogin command
     */
    public void startTimeoutTimer(int timeoutSeconds) {
        // For example, 90 stays 90, while 0 or -5 become 300. The stored value is what resetTimer
        // reuses later.
        timeout = timeoutSeconds > 0 ? timeoutSeconds : FIVE_MINUTES;
        stopTimer();
        // The handle is stored so that stopTimer can cancel the pending call to goToLogin.
        disposable = io.reactivex.Completable.timer(timeout, TimeUnit.SECONDS)
                .subscribe(this::goToLogin);
    }

    /**
     * Stops the timeout timer from running
     */
    public void stopTimer() {
        // The null check makes stopTimer safe to call repeatedly, and clearing the field stops the
        // handle from being disposed twice.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
