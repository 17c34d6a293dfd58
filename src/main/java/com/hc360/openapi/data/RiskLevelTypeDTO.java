package com.hc360.openapi.data;

import companions.RiskLevelTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

@w_2(generateAdapter = false)
public enum RiskLevelTypeDTO {

    /**
     * Unlike the other enums here, these strings are capitalised and "Very High" contains a space;
     * string comparisons are case-sensitive.
     */
    @r_2(name = "Ideal")
    RiskLevelIdeal("Ideal"),
    @r_2(name = "Low")
    RiskLevelLow("Low"),
    @r_2(name = "Moderate")
    RiskLevelModerate("Moderate"),
    @r_2(name = "High")
    RiskLevelHigh("High"),
    @r_2(name = "Very High")
    RiskLevelVeryHigh("Very High");

    private final String value;
    public static final RiskLevelTypeDTOCompanion Companion = new RiskLevelTypeDTOCompanion();

    private RiskLevelTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
