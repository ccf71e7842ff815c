/*
 * Receives a completed Result of type R once it is delivered.
 */
package gcore.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
