/*
 * Immutable request body carrying one like flag, serialized under the JSON key isLiked; equality,
 * hashing and the string form all derive from that single field.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FeedItemLikeRequestDTO {
    private final boolean isLiked;

    public FeedItemLikeRequestDTO(@Json(name = "isLiked") boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final FeedItemLikeRequestDTO copy(@Json(name = "isLiked") boolean isLiked) {
        return new FeedItemLikeRequestDTO(isLiked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FeedItemLikeRequestDTO) ? false : this.isLiked == ((FeedItemLikeRequestDTO)obj).isLiked;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so two instances with equal flags always hash alike,
        // matching equals.
        return this.isLiked ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "FeedItemLikeRequestDTO(isLiked=" + isLiked + ")";
    }
}
