/*
 * Stand-in for Slim's (com.metova:slim) @Callback, which no registry serves: marks a fragment
 * field that Slim.injectCallbacks fills with the host activity.
 */
package com.metova.slim.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Callback {
}
