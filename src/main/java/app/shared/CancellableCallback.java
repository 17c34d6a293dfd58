package app.shared;

/**
 * Callback for a job that needs the map and can also be cancelled.
 */
public interface CancellableCallback {

  /** Called with the current GoogleMap, which may be null when none is available. */
  void onMapReady(T4.d_2 map);

  /** Called when the job is cancelled. */
  void onCancel();
}
