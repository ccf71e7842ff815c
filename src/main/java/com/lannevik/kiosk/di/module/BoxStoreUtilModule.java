/*
 * Builds the ObjectBox BoxStore from the builder returned by MyObjectBox.builder() and wraps it
 * with preferences in a BoxStoreUtil. Each call makes a new builder, store or helper, and this
 * class holds no state.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.lannevik.kiosk.objectbox.MyObjectBox;
import com.lannevik.kiosk.util.PreferenceUtil;

import h.b.BoxStoreBuilder;

import io.objectbox.BoxStore;

import java.io.File;

public class BoxStoreUtilModule {

    public BoxStoreUtilModule(){
        // zero argument constructor
    }

    public BoxStore providesBoxStore(Context context) {
        BoxStoreBuilder boxStoreBuilder = MyObjectBox.builder();
        // Runs before the b check, so anything a(context) sets on the builder is already in place
        // when b is tested.
        boxStoreBuilder.a(context);
        // no directory set yet: derive it from the name, under the parent directory if one is set
        if (boxStoreBuilder.b == null) {
            boxStoreBuilder.d = BoxStoreBuilder.a(boxStoreBuilder.d);
            File parent = boxStoreBuilder.c;
            String name = BoxStoreBuilder.a(boxStoreBuilder.d);
            // With no c, new File(name) gives a relative path, which Java resolves against the
            // process working directory.
            boxStoreBuilder.b = parent != null ? new File(parent, name) : new File(name);
        }
        // Every path that returns normally has filled b with a File, because new File never yields
        // null.
        return new BoxStore(boxStoreBuilder);
    }

    /**
     * Returns a new BoxStoreUtil on each call; the store and preferences passed in are not checked
     * here.
     */
    public com.lannevik.kiosk.util.BoxStoreUtil providesBoxStoreUtil(BoxStore boxStore, PreferenceUtil preferenceUtil) {
        return new com.lannevik.kiosk.util.BoxStoreUtil(boxStore, preferenceUtil);
    }
}
