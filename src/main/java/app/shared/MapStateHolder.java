/*
 * Wraps one map state object in the final field mapState.
 */
package app.shared;

public final class MapStateHolder {

  public final com.google.maps.android.compose.d_2 mapState;

  public MapStateHolder(com.google.maps.android.compose.d_2 mapState) {

    this.mapState = mapState;
  }
}
