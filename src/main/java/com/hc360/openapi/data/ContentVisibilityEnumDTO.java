/*
 * Three visibility levels tied to the JSON strings none, some and everyone; each constant keeps
 * its string and prints it.
 */
package com.hc360.openapi.data;

import companions.ContentVisibilityCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ContentVisibilityEnumDTO {
    @Json(name = "none")
    ContentVisibilityNone("none"),
    @Json(name = "some")
    ContentVisibilitySome("some"),
    @Json(name = "everyone")
    ContentVisibilityEveryone("everyone");

    public static final ContentVisibilityCompanion Companion = new ContentVisibilityCompanion();
    private final String value;

    ContentVisibilityEnumDTO(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, so ContentVisibilityEveryone prints everyone.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
