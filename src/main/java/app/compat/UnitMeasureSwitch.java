/*
 * Builds a table indexed by UnitMeasure ordinal that maps seven units to case numbers 1 to 7 in
 * listing order. Constants that are unlisted, or missing at runtime, keep 0.
 */
package app.compat;

import com.hc360.entities.UnitMeasure;

/**
 * Maps UnitMeasure ordinals to switch case indices.
 */
public abstract class UnitMeasureSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$UnitMeasure;

  static {
    // Sized from values() so that every ordinal has a slot.
    int[] map = new int[UnitMeasure.values().length];
    try {
      map[UnitMeasure.SECONDS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[UnitMeasure.STEPS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[UnitMeasure.CENTIMETER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[UnitMeasure.GRAMS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[UnitMeasure.MILLILITERS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[UnitMeasure.CALORIES.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      // NO_UNIT still gets its own case number, 7, which keeps it distinct from the unassigned
      // value 0.
      map[UnitMeasure.NO_UNIT.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$UnitMeasure = map;
  }
}
