package com.lannevik.kiosk.util;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class RxTimerTest {

    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
    }

    @After
    public void restoreClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void firesOnceWhenTheTimeoutRunsOut() {
        TestSubscriber<Boolean> timeUp = new RxTimer(10).start().test();

        scheduler.advanceTimeBy(9, TimeUnit.SECONDS);
        timeUp.assertNoValues();
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS);
        timeUp.assertValues(true);
    }

    @Test
    public void resetRestartsTheCountdownAndStopCancelsIt() {
        RxTimer timer = new RxTimer(10);
        TestSubscriber<Boolean> timeUp = timer.start().test();

        scheduler.advanceTimeBy(8, TimeUnit.SECONDS);
        timer.reset();
        scheduler.advanceTimeBy(8, TimeUnit.SECONDS);
        timeUp.assertNoValues();
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);
        timeUp.assertValues(true);

        timer.reset();
        timer.stop();
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS);
        timeUp.assertValues(true);
    }
}
