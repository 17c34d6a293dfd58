/*
 * Abstract tracking event whose subclasses must supply the UUID of a task.
 */
package app.zenlaFen;

import java.util.UUID;

public abstract class TaskIdentity extends TrackingEvent {
    public abstract UUID getTaskId();
}
