/*
 * Exposes two separate instances, named fallback and primary, of a ProgressAction subclass that
 * adds no members.
 */
package app.progress.action;

public final class ProgressNavDirections extends ProgressAction {
    public static final ProgressNavDirections fallback = new ProgressNavDirections();
    public static final ProgressNavDirections primary = new ProgressNavDirections();
}
