/*
 * Test helper Callable that throws the same exception for a set number of calls and after that
 * returns a fixed value.
 */
package com.lannevik.kiosk.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public class RetryCallable<V, E extends Exception> implements Callable<V> {
    public final V successValue;
    public final E failureException;
    public final AtomicInteger failures;

    public RetryCallable(V successValue, E failureException, int numFailures) {
        // Rejects a null failureException at construction.
        Intrinsics.checkNotNullParameter(failureException,  "failureException");
        this.successValue = successValue;
        this.failureException = failureException;
        this.failures = new AtomicInteger(numFailures);
    }

    @Override
    public V call() throws Exception {
        // The counter is decremented atomically on every call. With numFailures 2, the first two
        // calls throw and the third returns successValue. A value of 0 or less succeeds on the
        // first call.
        if(failures.getAndDecrement() > 0) {
            throw failureException;
        }
        return successValue;
    }
}
