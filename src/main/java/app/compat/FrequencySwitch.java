/*
 * Builds a table indexed by Frequency ordinal that maps five frequencies to case numbers 1 to 5 in
 * listing order. Unlisted constants read 0.
 */
package app.compat;

import com.hc360.entities.Frequency;

/**
 * Maps Frequency ordinals to switch case indices.
 */
public abstract class FrequencySwitch {
  public static final int[] $SwitchMap$com$hc360$entities$Frequency;

  static {
    // Sized from values() so that every ordinal has a slot.
    int[] map = new int[Frequency.values().length];
    try {
      map[Frequency.ONCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Frequency.WEEK_7_TIMES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Frequency.WEEK_3_TIMES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Frequency.WEEK_2_TIMES.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Frequency.UNLIMITED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$Frequency = map;
  }
}
