/*
 * Puts a remote map inside a FrameLayout and passes lifecycle calls to a MapViewBridge built in
 * the constructor. onCreate, onStart and onStop go through runTask with wrapper objects. Resume,
 * pause, destroy and low-memory calls go straight to the bridge.
 */
package map.view;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.FrameLayout;

import app.threading.StringResources;

import com.google.android.gms.maps.GoogleMapOptions;

import map.lifecycle.LifecycleDelegate;
import map.lifecycle.LifecycleWrapperCallback;
import map.lifecycle.LifecycleWrapperTask;
import map.listeners.OnMapReadyCallback;

public final class MapView extends FrameLayout {
    /**
     * The lifecycle delegate this view is wrapping.
     */
    private final MapViewBridge delegate;

    public MapView(Context context, GoogleMapOptions googleMapOptions) {
        super(context);
        this.delegate = new MapViewBridge(this, context, googleMapOptions);
        this.setClickable(true);
    }

    /**
     * The main-thread check runs before the bridge is touched, so a call from another thread goes
     * no further than StringResources.checkMainThread.
     */
    public final void getMapAsync2(OnMapReadyCallback callback) {
        StringResources.checkMainThread("getMapAsync() must be called on the main thread");
        this.delegate.getMapAsync(callback);
    }

    public final void onCreate(Bundle savedInstanceState) {
        // The current policy is saved and replaced by a permitAll copy while creation runs; the
        // finally block puts the saved policy back even if runTask throws.
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitAll().build());
        try {
            LifecycleDelegate lifecycleDelegate = this.delegate;
            lifecycleDelegate.runTask(savedInstanceState, new LifecycleWrapperCallback(lifecycleDelegate, savedInstanceState));
            // If creation left the bridge without a delegate, the view shows an unavailable
            // message where the map would be.
            if (this.delegate.getDelegate() == null) {
                LifecycleDelegate.showUnavailableMessage(this);
            }
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }

    public final void onResume() {
        this.delegate.onResume();
    }

    public final void onPause() {
        this.delegate.onPause();
    }

    public final void onDestroy() {
        this.delegate.onDestroy();
    }

    public final void onStart() {
        LifecycleDelegate lifecycleDelegate = this.delegate;
        // onStart and onStop both pass no saved state and differ only in the int given to
        // LifecycleWrapperTask: 1 here and 0 in onStop.
        lifecycleDelegate.runTask(null, new LifecycleWrapperTask(lifecycleDelegate, 1));
    }

    public final void onStop() {
        LifecycleDelegate lifecycleDelegate = this.delegate;
        lifecycleDelegate.runTask(null, new LifecycleWrapperTask(lifecycleDelegate, 0));
    }

    public final void onLowMemory() {
        this.delegate.onLowMemory();
    }
}
