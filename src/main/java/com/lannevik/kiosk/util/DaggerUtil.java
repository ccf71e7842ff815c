/*
 * Holds the application's Dagger component in one static instance. Lombok generates its getter and
 * setter without the "m" prefix, and the component stays null until it is set.
 */
package com.lannevik.kiosk.util;

import com.lannevik.kiosk.di.ApplicationComponent;

import lombok.Getter;
import lombok.Setter;

public class DaggerUtil {
    public final static String TAG = DaggerUtil.class.getSimpleName();

    //static singleton instance
    public static final DaggerUtil DAGGER_UTIL = new DaggerUtil();

    @Getter
    @Setter @lombok.experimental.Accessors(prefix = "m")
    public ApplicationComponent mApplicationComponent;

    public static DaggerUtil getInstance() {
        return DAGGER_UTIL;
    }
}
