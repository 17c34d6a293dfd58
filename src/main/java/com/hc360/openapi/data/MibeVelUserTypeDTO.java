package com.hc360.openapi.data;

import companions.PhysicianFormUserTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Two user types; toString returns "participant" or "dependent", equal to each constant's r_2
 * name.
 */
@w_2(generateAdapter = false)
public enum MibeVelUserTypeDTO {

    @r_2(name = "participant")
    MibeVelUserTypeParticipant("participant"),
    @r_2(name = "dependent")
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
