package com.hc360.openapi.data;

import companions.PhysicianFormGenderDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Besides male and female there is an explicit unknown constant; toString returns the lowercase
 * string.
 */
@w_2(generateAdapter = false)
public enum MibeVelGenderDTO {

    @r_2(name = "unknown")
    MibeVelGenderUnknown("unknown"),
    @r_2(name = "male")
    MibeVelGenderMale("male"),
    @r_2(name = "female")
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
