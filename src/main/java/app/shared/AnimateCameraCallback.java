package app.shared;

import F5.v_2;

import androidx.health.platform.client.impl.ipc.ApiVersionException;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Each callback method works only on an instance built by its matching constructor, because the
 * casts below depend on what the fields hold.
 */
public final class AnimateCameraCallback implements CancellableCallback, F5.r_2 {

  /** Health client, or the camera update to apply to the map. */
  public final Object primary;

  /** Minimum required API version, or the duration of the animation in ms. */
  public final int amount;

  /** Future or continuation that receives the outcome. */
  public final Object resultTarget;

  /** Client callback, or the map state that performs the animation. */
  public final Object secondary;

  /**
   * Health-client form: only onSuccess and onFailure may be called, since onMapReady and onCancel
   * cast resultTarget to a continuation.
   */
  public AnimateCameraCallback(c2.h primary, int amount, v_2 resultTarget, g2.f_2 secondary) {
    this.primary = primary;
    this.amount = amount;
    this.resultTarget = resultTarget;
    this.secondary = secondary;
  }

  /**
   * Map form: only onMapReady and onCancel may be called on instances built here.
   */
  public AnimateCameraCallback(
      CancellableContinuationImpl resultTarget,
      com.google.maps.android.compose.a_2 secondary,
      T4.a_2 primary,
      int amount) {
    this.resultTarget = resultTarget;
    this.secondary = secondary;
    this.primary = primary;
    this.amount = amount;
  }

  /** Animates the camera position update once the GoogleMap is available. */
  @Override
  public void onMapReady(T4.d_2 map) {
    CancellableContinuationImpl continuation = (CancellableContinuationImpl) resultTarget;
    // The continuation is resumed with a cancellation before throwing, so its awaiting caller does
    // not hang.
    if (map == null) {
      continuation.resumeWith(kotlin.b_2.a(new CancellationException("internal error; no GoogleMap available")));
      throw new IllegalStateException("internal error; no GoogleMap available to animate position");
    }
    int durationMs = this.amount;
    com.google.maps.android.compose.a_2.d(
        (com.google.maps.android.compose.a_2) secondary, map, (T4.a_2) primary, durationMs, continuation);
  }

  /** Cancels the request. */
  @Override
  public void onCancel() {
    ((CancellableContinuationImpl) resultTarget).resumeWith(kotlin.b_2.a(new CancellationException("Animation cancelled")));
  }

  @Override
  public void onFailure(Throwable error) {
    ((v_2) resultTarget).u(error);
  }

  /** Proceeds only when the reported API version meets the required minimum. */
  @Override
  public void onSuccess(Object result) {
    Integer integer = (Integer) result;
    int intValue = integer;
    v_2 future = (v_2) resultTarget;
    g2.d_2 client = (c2.h) this.primary;
    h2.b_2 connection = client.a_3;
    h2.c_2 queue = client.b;
    int minVersion = this.amount;
    // A reported 3 against a minimum of 5 fails the future with both versions; an equal version
    // passes.
    if (intValue < minVersion) {
      queue.e(new h2.a_2(connection));
      int currentVersion = integer;
      future.u(new ApiVersionException(currentVersion, minVersion));
    } else {
      g2.f_2 callback = (g2.f_2) this.secondary;
      queue.e(new g2.b_2(client, connection, callback, future));
    }
  }
}
