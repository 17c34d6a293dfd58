package com.hc360.openapi.data;

import support.DisplayTypeEnumCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Indicates how the value must be displayed by the API consumer.
 */

@JsonClass(generateAdapter = false)
public enum DisplayTypeEnumDTO {
    /**
     * An absolute number.
     */
    @Json(name = "total_contribution")
    DisplayTypeContribution("total_contribution"),
    /**
     * Daily average.
     */
    @Json(name = "daily_average")
    DisplayTypeAverage("daily_average");

    public static final DisplayTypeEnumCompanion Companion = new DisplayTypeEnumCompanion();
    private final String value;

    DisplayTypeEnumDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
