/*
 * Defines two shared, stateless DefaultState tracking-event instances, FIRST and SECOND.
 */
package app.zenlaFen;

public final class DefaultState extends TrackingEvent {
    public static final DefaultState FIRST = new DefaultState();
    public static final DefaultState SECOND = new DefaultState();
}
