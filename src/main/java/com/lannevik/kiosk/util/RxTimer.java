package com.lannevik.kiosk.util;

import e.g.a.c_2;

import h.c.a;
import h.c.b_2;
import h.c.f_2;

import java.util.concurrent.TimeUnit;

public class RxTimer {
    public final int timeoutSecs;
    public c_2<Boolean> timeUpRelay = new c_2<>();
    public b_2 timer;
    public h.c.u.b_2 timerDisposable;

    public RxTimer(int timeoutSecs) {
        this.timeoutSecs = timeoutSecs;
    }

    private void subscribeToTimer() {
        if (timer != null) {
            stop();
            timerDisposable = timer.c();
        }
    }

    public void reset() {
        stop();
        subscribeToTimer();
    }

    public f_2<Boolean> start() {
        timer = b_2.a(timeoutSecs, TimeUnit.SECONDS).b(() -> timeUpRelay.accept(true));
        subscribeToTimer();
        return timeUpRelay.a(a.LATEST);
    }

    public void stop() {
        if (timerDisposable != null) {
            timerDisposable.a();
            timerDisposable = null;
        }
    }
}
