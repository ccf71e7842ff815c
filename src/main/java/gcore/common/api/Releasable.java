/*
 * Implemented by objects whose held resources are freed through release.
 */
package gcore.common.api;

public interface Releasable {
    void release();
}
