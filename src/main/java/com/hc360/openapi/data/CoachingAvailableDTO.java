/*
 * Holds one boolean read from the JSON key available through a Moshi-generated adapter, with
 * equality, hashing and a string form over that flag alone.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CoachingAvailableDTO {
    private final boolean available;

    public CoachingAvailableDTO(@Json(name = "available") boolean available) {
        this.available = available;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    /**
     * Ignores the current value and builds a new instance from the argument alone.
     */
    public final CoachingAvailableDTO copy(@Json(name = "available") boolean available) {
        return new CoachingAvailableDTO(available);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachingAvailableDTO)) {
            return false;
        }
        return this.available == ((CoachingAvailableDTO) obj).available;
    }

    /**
     * Yields 1 for true and 0 for false, which agrees with equals comparing only available.
     */
    @Override
    public final int hashCode() {
        boolean z = this.available;
        if (z) {
            return true ? 1 : 0;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "CoachingAvailableDTO(available=" + this.available + ')';
    }
}
