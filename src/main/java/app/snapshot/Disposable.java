/*
 * Contract for objects whose dispose method is called to release them.
 */
package app.snapshot;

public interface Disposable {
    void dispose();
}
