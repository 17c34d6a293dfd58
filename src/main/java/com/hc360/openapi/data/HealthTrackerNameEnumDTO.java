/*
 * Names the source of health-tracker data as sent in JSON, including an unknown_app value the
 * payload can name explicitly; toString gives back the wire string, and strings outside these five
 * fail in Moshi's built-in enum adapter.
 */
package com.hc360.openapi.data;

import companions.HealthTrackerNameEnumDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum HealthTrackerNameEnumDTO {

    @Json(name = "apple_health")
    AppleHealth("apple_health"),
    @Json(name = "google_fit")
    GoogleFit("google_fit"),
    @Json(name = "fitbit")
    Fitbit("fitbit"),
    @Json(name = "garmin")
    Garmin("garmin"),
    @Json(name = "unknown_app")
    UnknownApp("unknown_app");

    private final String value;
    public static final HealthTrackerNameEnumDTOCompanion Companion = new HealthTrackerNameEnumDTOCompanion();

    private HealthTrackerNameEnumDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
