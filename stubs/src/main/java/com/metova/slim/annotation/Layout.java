/*
 * Stand-in for Slim's (com.metova:slim) @Layout, which no registry serves: names the layout
 * resource that Slim.createLayout inflates for the annotated activity or fragment.
 */
package com.metova.slim.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    int value();
}
