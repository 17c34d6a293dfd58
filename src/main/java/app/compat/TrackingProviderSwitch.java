/*
 * Builds a table indexed by TrackingProvider ordinal that maps six providers to case numbers 1 to
 * 6 in listing order, with MANUAL first. Any provider without an assignment reads 0.
 */
package app.compat;

import com.hc360.entities.TrackingProvider;

/**
 * Maps TrackingProvider ordinals to switch case indices.
 */
public abstract class TrackingProviderSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$TrackingProvider;

  static {
    // Sized from values() so that every ordinal indexes safely even without a case number.
    int[] map = new int[TrackingProvider.values().length];
    try {
      map[TrackingProvider.MANUAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TrackingProvider.GOOGLE_FIT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TrackingProvider.APPLE_HEALTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TrackingProvider.FITBIT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TrackingProvider.HEALTH_CONNECT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TrackingProvider.GARMIN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$TrackingProvider = map;
  }
}
