/*
 * Builds a table indexed by Gender ordinal that gives MALE, FEMALE and NON_BINARY the case numbers
 * 1, 2 and 3. Any other constant reads 0.
 */
package app.compat;

import com.hc360.entities.Gender;

/**
 * Maps Gender ordinals to switch case indices.
 */
public abstract class GenderSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$Gender;

  static {
    int[] map = new int[Gender.values().length];
    try {
      map[Gender.MALE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Gender.FEMALE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Gender.NON_BINARY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$Gender = map;
  }
}
