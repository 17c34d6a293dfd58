/*
 * Three content states mapped to the JSON strings active, available and completed for Moshi;
 * toString returns the stored string.
 */
package com.hc360.openapi.data;

import companions.ContentStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ContentStatusDTO {
    @Json(name = "active")
    ContentStatusActive("active"),
    @Json(name = "available")
    ContentStatusAvailable("available"),
    @Json(name = "completed")
    ContentStatusCompleted("completed");

    public static final ContentStatusCompanion Companion = new ContentStatusCompanion();
    private final String value;

    ContentStatusDTO(String value) {
        this.value = value;
    }

    /**
     * Returns the lowercase wire string, never the constant name.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
