/*
 * Builds a table indexed by BiometricRiskColor ordinal that turns the six listed colors into case
 * numbers 1 to 6, in the order they are assigned below. Any slot left unassigned reads 0.
 */
package app.compat;

import com.hc360.entities.BiometricRiskColor;

/**
 * Maps BiometricRiskColor ordinals to switch case indices.
 */
public abstract class BiometricRiskColorSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$BiometricRiskColor;

  static {
    int[] map = new int[BiometricRiskColor.values().length];
    // Each constant gets its own try, so a constant missing at runtime leaves only its own slot at
    // 0 while the rest are still filled.
    try {
      map[BiometricRiskColor.UNKNOWN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[BiometricRiskColor.IDEAL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[BiometricRiskColor.LOW.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[BiometricRiskColor.MODERATE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[BiometricRiskColor.HIGH.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[BiometricRiskColor.VERY_HIGH.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$BiometricRiskColor = map;
  }
}
