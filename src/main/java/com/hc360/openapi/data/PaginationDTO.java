/*
 * Immutable page descriptor read from the JSON keys limit, offset and total; copy builds a new
 * instance from three explicit values, equals compares all three, and hashCode and toString hand
 * field values to helper routines.
 */
package com.hc360.openapi.data;

import app.builders.ComposeUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import text.StringBuilderUtils;

@JsonClass(generateAdapter = true)
public final class PaginationDTO {
    /**
     * No relation among the three is enforced; offset may exceed total and limit may be zero.
     */
    private final int limit;
    private final int offset;
    private final int total;

    public PaginationDTO(@Json(name = "limit") int limit, @Json(name = "offset") int offset, @Json(name = "total") int total) {
        this.limit = limit;
        this.offset = offset;
        this.total = total;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getTotal() {
        return this.total;
    }

    public final PaginationDTO copy(@Json(name = "limit") int limit, @Json(name = "offset") int offset, @Json(name = "total") int total) {
        return new PaginationDTO(limit, offset, total);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationDTO)) {
            return false;
        }
        PaginationDTO paginationDTO = (PaginationDTO) obj;
        return this.limit == paginationDTO.limit && this.offset == paginationDTO.offset && this.total == paginationDTO.total;
    }

    @Override
    public final int hashCode() {
        // Reads the same three fields equals compares: total is added to what HashCombiner.combine
        // returns for offset, limit * 31 and 31.
        return Integer.hashCode(this.total) + HashCombiner.combine(this.offset, Integer.hashCode(this.limit) * 31, 31);
    }

    @Override
    public final String toString() {
        // limit and offset go to ComposeUtils.begin with the three label strings, and that result,
        // total and the closing parenthesis go to StringBuilderUtils.finish.
        int limit = this.limit;
        int offset = this.offset;
        return StringBuilderUtils.finish(this.total, ")", ComposeUtils.begin(limit, offset, "PaginationDTO(limit=", ", offset=", ", total="));
    }
}
