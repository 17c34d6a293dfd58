/*
 * Enumerates frequency options from once to unlimited, each constant tied to its JSON string;
 * toString returns that string, so concatenating a constant yields week_3_times rather than
 * ThreePerWeekFrequency.
 */
package com.hc360.openapi.data;

import companions.FrequencyDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum FrequencyDTO {

    @Json(name = "once")
    OnceFrequency("once"),
    @Json(name = "week_7_times")
    SevenPerWeekFrequency("week_7_times"),
    @Json(name = "week_3_times")
    ThreePerWeekFrequency("week_3_times"),
    @Json(name = "week_2_times")
    TwicePerWeekFrequency("week_2_times"),
    @Json(name = "unlimited")
    Unlimited("unlimited");

    private final String value;
    public static final FrequencyDTOCompanion Companion = new FrequencyDTOCompanion();

    private FrequencyDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
