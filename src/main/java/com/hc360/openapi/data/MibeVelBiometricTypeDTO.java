package com.hc360.openapi.data;

import companions.PhysicianFormBiometricTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Five kinds; toString returns the stored string, for example "component_optional". Unknown is a
 * real constant with the string "unknown".
 */
@w_2(generateAdapter = false)
public enum MibeVelBiometricTypeDTO {

    @r_2(name = "unknown")
    MibeVelBiometricTypeUnknown("unknown"),
    @r_2(name = "number")
    MibeVelBiometricTypeNumber("number"),
    @r_2(name = "select")
    MibeVelBiometricTypeSelect("select"),
    @r_2(name = "component")
    MibeVelBiometricTypeComponent("component"),
    @r_2(name = "component_optional")
    MibeVelBiometricTypeComponentOptional("component_optional");

    private final String value;
    public static final PhysicianFormBiometricTypeDTOCompanion Companion = new PhysicianFormBiometricTypeDTOCompanion();

    private MibeVelBiometricTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
