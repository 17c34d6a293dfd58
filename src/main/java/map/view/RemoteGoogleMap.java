/*
 * Turns map commands into parcels sent through a MapHandleProxy, and turns replies into Marker,
 * Polyline, CameraPosition and UiSettings objects. Each method casts the held MapHandle to
 * MapHandleProxy and obtains a data parcel. It then writes its arguments in a fixed order. It
 * calls invoke when no result is needed, or invokeForReply when it reads something back and then
 * recycles the reply. Listeners are wrapped in ParcelableWrapper, and camera callbacks in
 * CancelableCallbackStub, before being written as strong interfaces. Every RemoteException is
 * rethrown as the unchecked RuntimeRemoteException, so no method here declares a checked
 * exception.
 */
package map.view;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.threading.StringResources;

import map.binder.BaseProxy;
import map.binder.MarkerHandle;
import map.binder.MarkerHandleStub;
import map.binder.ParcelUtils;
import map.binder.PolylineHandle;
import map.binder.PolylineHandleProxy;
import map.binder.PolylineHandleStub;
import map.events.ClickCallback;
import map.internal.MapHandle;
import map.internal.MapHandleProxy;
import map.internal.UiSettingsHandle;
import map.internal.UiSettingsHandleProxy;
import map.lifecycle.IObjectWrapper;
import map.listeners.CancelableCallback;
import map.listeners.MapCallback;
import map.listeners.MapListener;
import map.model.ExtendedMarker;
import map.model.Marker;
import map.model.Polyline;
import map.model.Projection;

import java.util.HashMap;
import java.util.Map;

public final class RemoteGoogleMap {

    private final Map listeners = new HashMap();
    private final Map tags = new HashMap();
    private Projection projection;
    /**
     * Null until the first getUiSettings call builds it; after that the same instance is returned.
     */
    private UiSettings uiSettings;
    /**
     * The backing implementation.
     */
    private final MapHandle delegate;

    /**
     * Every method casts this handle to MapHandleProxy, so a MapHandle of any other class passes
     * this constructor and then fails with ClassCastException on the first call.
     */
    public RemoteGoogleMap(MapHandle map) {
        StringResources.checkNotNull(map);
        this.delegate = map;
    }

    public final void setOnCameraChangeListener(MapListener onCameraChangeListener) {
        try {
            // A new wrapper is always built, so even a null listener reaches the remote side as a
            // wrapper object, not as a null binder. The char constant only makes Java pick one
            // ParcelableWrapper constructor overload.
            ParcelableWrapper wrapper = new ParcelableWrapper(onCameraChangeListener, '\0');
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            // invoke returns no reply parcel, so nothing is read back from this call.
            proxy.invoke(data, 32);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMyLocationButtonClickListener(MapListener onMyLocationButtonClickListener) {
        try {
            // Same pattern as the camera-change setter; here a short constant picks the overload,
            // and the call goes out with code 86.
            ParcelableWrapper wrapper = new ParcelableWrapper(onMyLocationButtonClickListener, (short) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 86);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMyLocationClickListener(MapListener onMyLocationClickListener) {
        try {
            // An int constant picks this overload; apart from that and code 84, the steps match
            // the other listener setters.
            ParcelableWrapper wrapper = new ParcelableWrapper(onMyLocationClickListener, 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 84);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCameraIdleListener(MapCallback onCameraIdleListener) {
        try {
            // A byte and a short together pick a two-argument wrapper overload for this
            // MapCallback.
            ParcelableWrapper wrapper = new ParcelableWrapper(onCameraIdleListener, (byte) 0, (short) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 28);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnInfoWindowClickListener(MapCallback onInfoWindowClickListener) {
        try {
            // A short constant picks the overload here, the same one used for the
            // my-location-button listener, but with a MapCallback argument.
            ParcelableWrapper wrapper = new ParcelableWrapper(onInfoWindowClickListener, (short) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 42);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerDragListener(MapCallback onMarkerDragListener) {
        try {
            // A single byte constant picks this overload; the parcel holds only the wrapper.
            ParcelableWrapper wrapper = new ParcelableWrapper(onMarkerDragListener, (byte) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 29);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCameraMoveStartedListener(MapListener onCameraMoveStartedListener) {
        try {
            // Same byte overload as the marker-drag setter, but the argument is a MapListener, so
            // a different overload may match.
            ParcelableWrapper wrapper = new ParcelableWrapper(onCameraMoveStartedListener, (byte) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 30);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMapClickListener(ClickCallback onMapClickListener) {
        try {
            // No extra constant: the one-argument overload that takes a ClickCallback wraps the
            // listener.
            ParcelableWrapper wrapper = new ParcelableWrapper(onMapClickListener);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 31);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerClickListener(MapCallback onMarkerClickListener) {
        try {
            // A char constant picks this overload, as in the camera-change setter, but for a
            // MapCallback.
            ParcelableWrapper wrapper = new ParcelableWrapper(onMarkerClickListener, '\0');
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 37);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPolylineClickListener(MapCallback pOnPolylineClickListener) {
        try {
            // An int constant picks this overload for the polyline listener; the call goes out
            // with code 107.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnPolylineClickListener, 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 107);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnGroundOverlayClickListener(MapCallback pOnGroundOverlayClickListener) {
        try {
            // A byte and a boolean pick this overload, the same pair used for the
            // my-location-change listener.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnGroundOverlayClickListener, (byte) 0, false);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 80);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPolygonClickListener(MapListener pOnPolygonClickListener) {
        try {
            // Two byte constants pick this overload; the map long-click setter uses the same pair
            // with a MapCallback.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnPolygonClickListener, (byte) 0, (byte) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 85);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCircleClickListener(MapListener pCircleClickListener) {
        try {
            // A byte and a char pick this overload, the same pair used for the indoor-state
            // listener.
            ParcelableWrapper wrapper = new ParcelableWrapper(pCircleClickListener, (byte) 0, '\0');
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 87);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // The four ints must be written left, top, right, bottom; swapping two writes would
            // move padding to the wrong edges, since the reader takes them by position.
            data.writeInt(left);
            data.writeInt(top);
            data.writeInt(right);
            data.writeInt(bottom);
            proxy.invoke(data, 39);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setCompassEnabled(boolean enable) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            int version = ParcelUtils.version;
            // Booleans go over as ints: true writes 1 and false writes 0.
            data.writeInt(enable ? 1 : 0);
            proxy.invoke(data, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void stopCamera() {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            // The parcel carries no arguments, so a freshly obtained one is sent as is.
            proxy.invoke(proxy.obtainData(), 8);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Marker addMarker(MarkerOptions markerOptions) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // The options go through ParcelUtils.writeParcelable, as the polyline, bounds and
            // style options also do.
            ParcelUtils.writeParcelable(data, markerOptions);
            Parcel reply = proxy.invokeForReply(data, 11);
            // MarkerHandleStub.asInterface turns the returned binder into a MarkerHandle; the
            // reply is recycled right after, once nothing more needs to be read from it.
            MarkerHandle handle = MarkerHandleStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            // A null handle makes the method return null. Otherwise A() equal to 1 picks
            // ExtendedMarker, and any other value, such as 0, picks a plain Marker.
            if (handle != null) {
                return markerOptions.A() == 1 ? new ExtendedMarker(handle) : new Marker(handle);
            }
            return null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Polyline addPolyline(PolylineOptions polylineOptions) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeParcelable(data, polylineOptions);
            Parcel reply = proxy.invokeForReply(data, 9);
            IBinder binder = reply.readStrongBinder();
            int version = PolylineHandleStub.version;
            PolylineHandle handle;
            // Unlike addMarker, a null binder still yields a Polyline, one wrapping a null handle.
            if (binder == null) {
                handle = null;
            } else {
                // queryLocalInterface returns the object itself when the binder lives in this
                // process, so no proxy is needed. Otherwise calls go through a new
                // PolylineHandleProxy built on the same descriptor string.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                handle = local instanceof PolylineHandle ? (PolylineHandle) local
                        : new PolylineHandleProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
            }
            reply.recycle();
            return new Polyline(handle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void animateCamera(CameraUpdate cameraUpdate, int durationMs, CancelableCallback callback) {
        try {
            // The null check comes before getWrapper dereferences the update.
            StringResources.checkNotNull(cameraUpdate, "CameraUpdate must not be null.");
            IObjectWrapper wrapper = cameraUpdate.getWrapper();
            CancelableCallbackStub stub = new CancelableCallbackStub(callback);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // The parcel holds the camera wrapper, then the duration in milliseconds, then the
            // callback stub; the reader takes them in that order.
            ParcelUtils.writeStrongInterface(data, wrapper);
            data.writeInt(durationMs);
            ParcelUtils.writeStrongInterface(data, stub);
            proxy.invoke(data, 7);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void moveCamera(CameraUpdate cameraUpdate, CancelableCallback callback) {
        try {
            StringResources.checkNotNull(cameraUpdate, "CameraUpdate must not be null.");
            IObjectWrapper wrapper = cameraUpdate.getWrapper();
            // The callback is wrapped in a stub even here, where no duration is sent; the parcel
            // is the wrapper followed by the stub.
            CancelableCallbackStub stub = new CancelableCallbackStub(callback);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            ParcelUtils.writeStrongInterface(data, stub);
            proxy.invoke(data, 6);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void resetMinMaxZoom() {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            // No arguments are written, so the freshly obtained parcel is sent unchanged.
            proxy.invoke(proxy.obtainData(), 14);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel reply = proxy.invokeForReply(proxy.obtainData(), 1);
            // The position is rebuilt through CameraPosition.CREATOR before the reply is recycled,
            // so the returned object no longer depends on that parcel.
            CameraPosition position = (CameraPosition) ParcelUtils.readParcelable(reply, CameraPosition.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final UiSettings getUiSettings() {
        try {
            // Only the first call reaches the remote side. A null binder still gives a UiSettings
            // wrapping a null handle, and that result is cached too, so later calls do not retry.
            if (null == this.uiSettings) {
                BaseProxy proxy = (MapHandleProxy) delegate;
                Parcel reply = proxy.invokeForReply(proxy.obtainData(), 25);
                IBinder binder = reply.readStrongBinder();
                UiSettingsHandle handle;
                if (binder == null) {
                    handle = null;
                } else {
                    // A binder from this process is used directly as a UiSettingsHandle; a binder
                    // from another process is wrapped in a UiSettingsHandleProxy using the same
                    // descriptor.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    handle = local instanceof UiSettingsHandle ? (UiSettingsHandle) local
                            : new UiSettingsHandleProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
                }
                reply.recycle();
                this.uiSettings = new UiSettings(handle);
            }

            return this.uiSettings;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void snapCamera(CameraUpdate cameraUpdate) {
        try {
            // There is no explicit null check here, unlike animateCamera and moveCamera, so a null
            // update fails with NullPointerException at getWrapper. The parcel holds only the
            // wrapper.
            IObjectWrapper wrapper = cameraUpdate.getWrapper();
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 4);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTrafficEnabled(boolean enable) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            int version = ParcelUtils.version;
            // Same 1/0 boolean encoding as the compass and location toggles.
            data.writeInt(enable ? 1 : 0);
            proxy.invoke(data, 41);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMapId(String mapId) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // Parcel.writeString accepts null, so a null id is sent as a null string rather than
            // failing here.
            data.writeString(mapId);
            proxy.invoke(data, 61);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setIndoorEnabled(boolean enable) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            int version = ParcelUtils.version;
            data.writeInt(enable ? 1 : 0);
            // invokeForReply waits for a reply, and one int is read from it; the int is not
            // returned, since the method is void.
            Parcel reply = proxy.invokeForReply(data, 20);
            reply.readInt();
            reply.recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setInfoWindowAdapter(com.google.maps.android.compose.b_2 wrapper) {
        try {
            // The one-argument ParcelableWrapper overload that matches this parameter type wraps
            // the adapter.
            ParcelableWrapper parcelableWrapper = new ParcelableWrapper(wrapper);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, parcelableWrapper);
            proxy.invoke(data, 33);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // No bounds check happens here; the bounds go to the remote side as given.
            ParcelUtils.writeParcelable(data, bounds);
            proxy.invoke(data, 95);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void clear() {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // Unlike the listener setters, which always write a new wrapper, this call writes a
            // null strong interface as its only argument.
            ParcelUtils.writeStrongInterface(data, null);
            proxy.invoke(data, 24);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMapStyle(MapStyleOptions mapStyleOptions) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeParcelable(data, mapStyleOptions);
            // One int is read from the reply and not returned; the reply is recycled after
            // reading.
            Parcel reply = proxy.invokeForReply(data, 91);
            reply.readInt();
            reply.recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMapType(int mapType) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // The int goes over as given, with no range check on this side.
            data.writeInt(mapType);
            proxy.invoke(data, 16);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMaxZoomPreference(float maxZoomPreference) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // No check here that the maximum is at least the minimum set by setMinZoomPreference;
            // each value is sent on its own.
            data.writeFloat(maxZoomPreference);
            proxy.invoke(data, 93);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMinZoomPreference(float minZoomPreference) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            // Written with writeFloat, matching setMaxZoomPreference, so both preferences use the
            // same float encoding.
            data.writeFloat(minZoomPreference);
            proxy.invoke(data, 92);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMyLocationEnabled(boolean enable) {
        try {
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            int version = ParcelUtils.version;
            // true writes 1 and false writes 0, the same as setTrafficEnabled.
            data.writeInt(enable ? 1 : 0);
            proxy.invoke(data, 22);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPoiClickListener(MapCallback pOnPoiClickListener) {
        try {
            // The one-argument overload taking a MapCallback wraps the listener; the call goes out
            // with code 99.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnPoiClickListener);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 99);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMapLoadedCallback(final MapCallback callback) {
        try {
            // A byte and an int pick this overload.
            ParcelableWrapper wrapper = new ParcelableWrapper(callback, (byte) 0, 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 98);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnIndoorStateChangeListener(MapCallback pOnIndoorStateChangeListener) {
        try {
            // A byte and a char pick the overload, here with a MapCallback, where the circle
            // setter passes a MapListener.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnIndoorStateChangeListener, (byte) 0, '\0');
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 97);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMapLongClickListener(MapCallback pOnMapLongClickListener) {
        try {
            // Two byte constants pick this overload, matching the polygon setter's pair.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnMapLongClickListener, (byte) 0, (byte) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 96);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCameraMoveListener(MapListener pOnCameraMoveListener) {
        try {
            // The one-argument overload taking a MapListener wraps this listener.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnCameraMoveListener);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 89);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMyLocationChangeListener(MapListener onMyLocationChangeListener) {
        try {
            // A byte and false pick this overload, the same pair the ground-overlay setter uses
            // with a MapCallback.
            ParcelableWrapper wrapper = new ParcelableWrapper(onMyLocationChangeListener, (byte) 0, false);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 83);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerInfoWindowClickListener(ClickCallback pOnMarkerInfoWindowClickListener) {
        try {
            // A single byte picks this overload, here with a ClickCallback argument; the call goes
            // out with code 45.
            ParcelableWrapper wrapper = new ParcelableWrapper(pOnMarkerInfoWindowClickListener, (byte) 0);
            BaseProxy proxy = (MapHandleProxy) delegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeStrongInterface(data, wrapper);
            proxy.invoke(data, 45);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
