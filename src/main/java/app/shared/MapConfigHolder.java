/*
 * Wraps a single MapConfig in the final field config.
 */
package app.shared;

public final class MapConfigHolder {

  public final MapConfig config;

  public MapConfigHolder(MapConfig config) {

    this.config = config;
  }
}
