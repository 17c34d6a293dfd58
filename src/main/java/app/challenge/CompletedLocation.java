/*
 * Immutable value that pairs a map coordinate with a flag saying whether that location is
 * completed. Both are fixed in the constructor.
 */
package app.challenge;

import com.google.android.gms.maps.model.LatLng;

public final class CompletedLocation {
    private final LatLng latLng;
    private final boolean isCompleted;

    public CompletedLocation(LatLng latLng, boolean isCompleted) {
        this.latLng = latLng;
        this.isCompleted = isCompleted;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final boolean getIsCompleted() {
        return this.isCompleted;
    }
}
