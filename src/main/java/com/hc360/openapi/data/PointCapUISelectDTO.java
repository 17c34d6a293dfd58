/*
 * Chooses among rewards_page, content_page and none as JSON strings, where none is an explicit
 * value rather than a missing one; toString returns the wire string for each constant.
 */
package com.hc360.openapi.data;

import companions.PointCapUISelectDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum PointCapUISelectDTO {

    @Json(name = "rewards_page")
    RewardsPage("rewards_page"),
    @Json(name = "content_page")
    ContentPage("content_page"),
    @Json(name = "none")
    None("none");

    private final String value;
    public static final PointCapUISelectDTOCompanion Companion = new PointCapUISelectDTOCompanion();

    private PointCapUISelectDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
