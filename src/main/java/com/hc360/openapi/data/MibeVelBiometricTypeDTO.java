/*
 * MibeVel biometric type values, from unknown through number, select and two component forms, each
 * bound to its JSON string; toString returns that string rather than the constant name.
 */
package com.hc360.openapi.data;

import companions.PhysicianFormBiometricTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum MibeVelBiometricTypeDTO {

    @Json(name = "unknown")
    MibeVelBiometricTypeUnknown("unknown"),
    @Json(name = "number")
    MibeVelBiometricTypeNumber("number"),
    @Json(name = "select")
    MibeVelBiometricTypeSelect("select"),
    @Json(name = "component")
    MibeVelBiometricTypeComponent("component"),
    /**
     * component_optional is a distinct value from component; the two never parse to each other.
     */
    @Json(name = "component_optional")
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
