/*
 * Builds a table indexed by UserRole ordinal that maps SUPER_ADMIN, COMPANY_ADMIN and USER to the
 * case numbers 1, 2 and 3. Any other role, or one missing at runtime, reads 0.
 */
package app.compat;

import com.hc360.entities.UserRole;

/**
 * Maps UserRole ordinals to switch case indices.
 */
public abstract class UserRoleSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$UserRole;

  static {
    int[] map = new int[UserRole.values().length];
    try {
      map[UserRole.SUPER_ADMIN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[UserRole.COMPANY_ADMIN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[UserRole.USER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$UserRole = map;
  }
}
