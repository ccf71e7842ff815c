/*
 * Builds the ObjectBox BoxStore from the builder returned by MyObjectBox.builder() and wraps it
 * with preferences in a BoxStoreUtil. Each call makes a new builder, store or helper, and this
 * class holds no state.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.lannevik.kiosk.objectbox.MyObjectBox;
import com.lannevik.kiosk.util.PreferenceUtil;

import io.objectbox.BoxStoreBuilder;

import io.objectbox.BoxStore;

public class BoxStoreUtilModule {

    public BoxStoreUtilModule(){
        // zero argument constructor
    }

    public BoxStore providesBoxStore(Context context) {
        BoxStoreBuilder boxStoreBuilder = MyObjectBox.builder();
        boxStoreBuilder.androidContext(context);
        return boxStoreBuilder.build();
    }

    /**
     * Returns a new BoxStoreUtil on each call; the store and preferences passed in are not checked
     * here.
     */
    public com.lannevik.kiosk.util.BoxStoreUtil providesBoxStoreUtil(BoxStore boxStore, PreferenceUtil preferenceUtil) {
        return new com.lannevik.kiosk.util.BoxStoreUtil(boxStore, preferenceUtil);
    }
}
