/*
 * Builds a table indexed by RiskLevelType ordinal that maps five risk levels to case numbers 1 to
 * 5 in listing order. Unlisted constants read 0.
 */
package app.compat;

import com.hc360.entities.RiskLevelType;

/**
 * Maps RiskLevelType ordinals to switch case indices.
 */
public abstract class RiskLevelTypeSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$RiskLevelType;

  static {
    int[] map = new int[RiskLevelType.values().length];
    try {
      // Numbering starts at IDEAL here, so IDEAL reads 1 in this table but 2 in the
      // BiometricRiskColor table; the two tables are not interchangeable.
      map[RiskLevelType.IDEAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RiskLevelType.LOW.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RiskLevelType.MODERATE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RiskLevelType.HIGH.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RiskLevelType.VERY_HIGH.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$RiskLevelType = map;
  }
}
