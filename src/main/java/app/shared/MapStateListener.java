/*
 * Declares three no-argument callbacks: onStart, onUpdate and onEnd.
 */
package app.shared;

public interface MapStateListener {

	void onStart();

	void onUpdate();

	void onEnd();
}
