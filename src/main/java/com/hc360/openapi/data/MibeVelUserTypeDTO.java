/*
 * Distinguishes participant from dependent in MibeVel data via JSON strings of the same names;
 * toString yields the wire string, and other strings fail in Moshi's built-in enum adapter.
 */
package com.hc360.openapi.data;

import companions.PhysicianFormUserTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum MibeVelUserTypeDTO {

    @Json(name = "participant")
    MibeVelUserTypeParticipant("participant"),
    @Json(name = "dependent")
    MibeVelUserTypeDependent("dependent");

    private final String value;
    public static final PhysicianFormUserTypeDTOCompanion Companion = new PhysicianFormUserTypeDTOCompanion();

    private MibeVelUserTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
