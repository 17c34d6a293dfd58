/*
 * Maps the JSON strings unknown, male and female to constants for MibeVel data; toString returns
 * the wire string, and any other string fails in Moshi's built-in enum adapter.
 */
package com.hc360.openapi.data;

import companions.PhysicianFormGenderDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum MibeVelGenderDTO {

    @Json(name = "unknown")
    MibeVelGenderUnknown("unknown"),
    @Json(name = "male")
    MibeVelGenderMale("male"),
    @Json(name = "female")
    MibeVelGenderFemale("female");

    private final String value;
    public static final PhysicianFormGenderDTOCompanion Companion = new PhysicianFormGenderDTOCompanion();

    private MibeVelGenderDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
