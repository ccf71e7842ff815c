/*
 * Stand-in for Slim's (com.metova:slim) static helper, which no registry serves: inflates the
 * layout named by @Layout, fills extras and fills @Callback fields with the host activity.
 */
package com.metova.slim;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

import java.lang.reflect.Field;

public final class Slim {

    private Slim() {
    }

    /**
     * Inflates the layout of the nearest class in target's hierarchy that carries @Layout, or
     * returns null when none does.
     */
    public static View createLayout(Context context, Object target, ViewGroup parent) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            Layout layout = type.getAnnotation(Layout.class);
            if (layout != null) {
                return LayoutInflater.from(context).inflate(layout.value(), parent, false);
            }
        }
        return null;
    }

    /**
     * Slim fills @Extra fields from the bundle here; no class of this app declares one, so there
     * is nothing to fill.
     */
    public static void injectExtras(Bundle extras, Object target) {
    }

    /**
     * Sets every @Callback field of target and its superclasses to parent; a parent that does not
     * implement the field's type fails with IllegalArgumentException.
     */
    public static void injectCallbacks(Object target, Object parent) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Callback.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, parent);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
