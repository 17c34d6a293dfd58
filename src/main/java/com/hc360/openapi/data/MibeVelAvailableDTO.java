/*
 * Immutable wrapper for a single availability flag read from the JSON key available; equality,
 * hashing and toString depend only on that flag.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MibeVelAvailableDTO {
    private final boolean available;

    public MibeVelAvailableDTO(@Json(name = "available") boolean available) {
        this.available = available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    /**
     * Returns a new object; the receiver's own flag is not consulted.
     */
    public final MibeVelAvailableDTO copy(@Json(name = "available") boolean available) {
        return new MibeVelAvailableDTO(available);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof MibeVelAvailableDTO) ? false : this.available == ((MibeVelAvailableDTO)obj).available;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so instances differ in hash exactly when equals tells
        // them apart.
        return this.available ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "MibeVelAvailableDTO(available=" + available + ")";
    }
}
