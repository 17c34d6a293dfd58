/*
 * Provides one shared instance of a ToastAction subclass that adds no members.
 */
package app.events;

public final class DefaultLoader extends ToastAction {
    public static final DefaultLoader INSTANCE = new DefaultLoader();
}
