/*
 * Base activity that gets its collaborators injected, publishes each lifecycle step to a stream,
 * and binds views. Pausing always cancels the token refresh schedule. Resuming re-schedules it
 * only when shouldAutomaticallyRefreshToken is set. Any user touch or key restarts the login
 * timeout through the shared TimeoutManager, but only while logged in. The bind methods hand
 * subscribers a way to stop when the activity reaches a lifecycle event.
 */
package com.lannevik.kiosk.ui.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import com.metova.slim.Slim;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BaseActivity extends AppCompatActivity {

    /**
     * Receives every lifecycle event emitted below. bindToLifecycle, bindUntilEvent and lifecycle
     * all read from it.
     */
    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    public TimeoutManager timeoutManager;

    public TokenRefreshService tokenRefreshService;

    public PreferenceUtil preferenceUtil;

    public AnalyticsUtil analyticsUtil;

    /**
     * Defaults to true. It is checked on every onResume, so a change takes effect at the next
     * resume.
     */
    public boolean shouldAutomaticallyRefreshToken = true;

    public Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything below that uses the injected fields.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        mLifecycleSubject.onNext(ActivityEvent.CREATE);

        // Set the content view resolved for this activity, if there is one
        View view = Slim.createLayout(this, this, null);
        if (view != null) {
            setContentView(view);
        }

        // Runs after setContentView so that the views to be bound already exist. The Unbinder is
        // kept for onDestroy.
        mUnbinder = ButterKnife.bind(this);
        Slim.injectExtras(getIntent().getExtras(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Unbinds after DESTROY has been emitted, so subscribers ending on DESTROY stop before the
        // view fields are cleared.
        mUnbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);

        // Always cancels, even when automatic refresh is turned off.
        tokenRefreshService.cancelTokenRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);

        if (shouldAutomaticallyRefreshToken) {
            // Only re-scheduled when the flag is true. Otherwise refresh stays cancelled from
            // onPause.
            tokenRefreshService.scheduleTokenRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifecycleSubject.onNext(ActivityEvent.STOP);
    }

    @Override
    public void onUserInteraction() {
        // Android calls this for each touch, key or trackball event. When logged out, no timer is
        // restarted.
        if (preferenceUtil.getLoggedIn()) {
            // Restarts the countdown using the last timeout passed to startTimeoutTimer.
            resetTimer();
        }
        super.onUserInteraction();
    }

    /**
     * This will automatically bind to the lifecycle events of this activity
     *
     * @return LifecycleTransformer that can be used to bind to an observable to control automatic unsubscribe
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a subscription at the event that closes the stage it began in, such as DESTROY
        // for one begun in CREATE.
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }

    /**
     * This will bind until the passed in lifecycle event
     *
     * @param event Lifecycle type event to bind to
     * @return LifecycleTransformer that can be used to bind to an observable to control automatic unsubscribe
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // Ties a subscription to a single event, such as PAUSE.
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /**
     * Exposes the lifecycle events of this activity as a stream.
     *
     * @return stream of the lifecycle events
     */
    public final Observable<ActivityEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    /**
     * Must be set before onResume to affect the next schedule. onPause cancels the schedule
     * whatever its value.
     */
    public void setShouldAutomaticallyRefreshToken(boolean shouldAutomaticallyRefreshToken) {
        this.shouldAutomaticallyRefreshToken = shouldAutomaticallyRefreshToken;
    }

    /**
     * A value of zero or less means 300 seconds.
     */
    public void startTimeoutTimer(int timeoutSeconds) {
        timeoutManager.startTimeoutTimer(timeoutSeconds);
    }

    public void stopTimeoutTimer() {
        timeoutManager.stopTimer();
    }

    public void resetTimer() {
        timeoutManager.resetTimer();
    }
}
