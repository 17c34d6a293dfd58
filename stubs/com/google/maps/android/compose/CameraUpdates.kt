// Stands in for the Maps SDK's camera update factory, which the SDK loads from Google Play services (not here): the
// app's CameraUpdateFactory calls get this delegate, installed by the maps-compose stand-in's camera state, and each
// update it gives is the move from one camera position to the next, which CameraPositionState.animate applies.
package com.google.maps.android.compose

import android.os.IBinder
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

internal object CameraUpdates : ICameraUpdateFactoryDelegate {
    /** A move: the camera position after it, from the one before. */
    private fun move(to: (CameraPosition) -> CameraPosition): IObjectWrapper = ObjectWrapper.wrap(to)

    private fun CameraPosition.at(target: LatLng = this.target, zoom: Float = this.zoom) = CameraPosition(target, zoom, tilt, bearing)

    /** Makes CameraUpdateFactory answer, as the SDK's initialisation would (once). */
    val installed: Unit by lazy { CameraUpdateFactory.zza(this) }

    /** Where [update] takes the camera from [position]. */
    @Suppress("UNCHECKED_CAST")
    fun apply(update: CameraUpdate, position: CameraPosition): CameraPosition =
        (ObjectWrapper.unwrap<Any>(update.zza()) as (CameraPosition) -> CameraPosition)(position)

    override fun newCameraPosition(position: CameraPosition) = move { position }
    override fun newLatLng(target: LatLng) = move { it.at(target) }
    override fun newLatLngBounds(bounds: com.google.android.gms.maps.model.LatLngBounds, padding: Int) = move { it.at(bounds.center) }
    override fun newLatLngBoundsWithSize(bounds: com.google.android.gms.maps.model.LatLngBounds, width: Int, height: Int, padding: Int) =
        move { it.at(bounds.center) }
    override fun newLatLngZoom(target: LatLng, zoom: Float) = move { it.at(target, zoom) }
    override fun scrollBy(x: Float, y: Float) = move { it }
    override fun zoomBy(amount: Float) = move { it.at(zoom = it.zoom + amount) }
    override fun zoomByWithFocus(amount: Float, x: Int, y: Int) = move { it.at(zoom = it.zoom + amount) }
    override fun zoomIn() = move { it.at(zoom = it.zoom + 1) }
    override fun zoomOut() = move { it.at(zoom = it.zoom - 1) }
    override fun zoomTo(zoom: Float) = move { it.at(zoom = zoom) }
    override fun asBinder(): IBinder? = null
}
