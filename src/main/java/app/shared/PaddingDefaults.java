/*
 * Returns one shared E_2 value, created once at class load, on every call.
 */
package app.shared;

import v.E_2;

public abstract class PaddingDefaults {
  private static final E_2 NoPadding = androidx.compose.foundation.layout.a_2.b(3, 0.0F);

  public static final E_2 getNoPadding() {
    return NoPadding;
  }
}
