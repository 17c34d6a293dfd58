/*
 * Returns the same MapProperties instance, built once from 511 and 0.0F, on every call.
 */
package app.shared;

public abstract class MapDefaults {
  private static final MapProperties DefaultMapProperties =
      new MapProperties(511, 0.0F);

  public static final MapProperties getDefaultMapProperties() {
    return DefaultMapProperties;
  }
}
