/*
 * Exposes one shared instance in INSTANCE; the class holds no state.
 */
package app.shared;

public final class DefaultInstance {
	public static final DefaultInstance INSTANCE = new DefaultInstance();
}
