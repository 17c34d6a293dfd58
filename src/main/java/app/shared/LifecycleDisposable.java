/*
 * Undoes two registrations on dispose: it removes the observer from the lifecycle owner through d,
 * then unregisters the component callbacks from the context.
 */
package app.shared;

import G.B_2;

import android.content.Context;

public final class LifecycleDisposable implements B_2 {

  public final androidx.lifecycle.p_2 lifecycleOwner;
  public final ObserverCallback observer;
  public final Context context;
  public final ComponentCallbacksListener callback;

  public LifecycleDisposable(
      androidx.lifecycle.p_2 lifecycleOwner,
      ObserverCallback observer,
      Context context,
      ComponentCallbacksListener callback) {

    this.lifecycleOwner = lifecycleOwner;
    this.observer = observer;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final void dispose() {

    lifecycleOwner.d(observer);

    // Context.unregisterComponentCallbacks needs the same callback object that was registered.
    context.unregisterComponentCallbacks(callback);
  }
}
