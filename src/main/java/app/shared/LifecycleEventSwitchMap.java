/*
 * Maps each lifecycle event's ordinal to a fixed case number from 1 to 6, so switch statements
 * keep working if the enum's ordinals shift.
 */
package app.shared;

import androidx.lifecycle.Lifecycle$Event;

/** Ordinal lookup table used by switches over lifecycle events. */
public abstract class LifecycleEventSwitchMap {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    // The array spans every event, so any event not listed here, such as ON_ANY, reads 0 and
    // matches no case.
    int[] mapping = new int[Lifecycle$Event.values().length];
    mapping[Lifecycle$Event.ON_CREATE.ordinal()] = 1;
    mapping[Lifecycle$Event.ON_START.ordinal()] = 2;
    mapping[Lifecycle$Event.ON_RESUME.ordinal()] = 3;
    mapping[Lifecycle$Event.ON_PAUSE.ordinal()] = 4;
    mapping[Lifecycle$Event.ON_STOP.ordinal()] = 5;
    mapping[Lifecycle$Event.ON_DESTROY.ordinal()] = 6;
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
  }
}
