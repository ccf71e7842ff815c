/*
 * Supplies a k_2 that, for whatever upstream it receives, calls b with h.c.z.a.b() and then a with
 * a.a(), in that order.
 */
package com.lannevik.kiosk.util;

import h.c.k_2;
import h.c.t.a.a;

/**
 * A utility class creating {@link k_2}s.
 */
public class ObservableUtil {
    // Functions

    /**
     * Applies the {@link h.c.z.a#b()} scheduler and then the {@link a#a()} scheduler to the upstream.
     */
    public static <T> k_2<T, T> applyWorkerSchedulers() {
        return upstream -> upstream
                .b(h.c.z.a.b())
                .a(a.a());
    }
}
