package com.hc360.openapi.data;

import companions.HealthTrackerNameEnumDTOCompanion;

import V9.r_2;
import V9.w_2;

@w_2(generateAdapter = false)
public enum HealthTrackerNameEnumDTO {

    @r_2(name = "apple_health")
    AppleHealth("apple_health"),
    @r_2(name = "google_fit")
    GoogleFit("google_fit"),
    @r_2(name = "fitbit")
    Fitbit("fitbit"),
    @r_2(name = "garmin")
    Garmin("garmin"),
    @r_2(name = "unknown_app")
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
