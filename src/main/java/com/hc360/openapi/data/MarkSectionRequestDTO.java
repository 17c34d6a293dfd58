/*
 * Immutable request body carrying one page number under the JSON key page, with value-based
 * equality, hashing and string form.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MarkSectionRequestDTO {
    /**
     * No range check: zero, negative or out-of-range pages pass through as given.
     */
    private final int page;

    public MarkSectionRequestDTO(@Json(name = "page") int page) {
        this.page = page;
    }

    public final int getPage() {
        return this.page;
    }

    public final MarkSectionRequestDTO copy(@Json(name = "page") int page) {
        return new MarkSectionRequestDTO(page);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkSectionRequestDTO)) {
            return false;
        }
        return this.page == ((MarkSectionRequestDTO) obj).page;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(page) is page itself, so page 4 hashes to 4; equal pages always give
        // equal hashes.
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return "MarkSectionRequestDTO(page=" + this.page + ")";
    }
}
