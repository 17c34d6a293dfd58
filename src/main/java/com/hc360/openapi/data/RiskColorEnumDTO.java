package com.hc360.openapi.data;

import companions.RiskColorEnumDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Strings are lowercase, for example "light_green"; unknown is declared first, so it has ordinal
 * 0, and green through red follow.
 */
@w_2(generateAdapter = false)
public enum RiskColorEnumDTO {

    @r_2(name = "unknown")
    BiometricRiskColorUnknown("unknown"),
    @r_2(name = "green")
    BiometricRiskColorGreen("green"),
    @r_2(name = "light_green")
    BiometricRiskColorLightGreen("light_green"),
    @r_2(name = "yellow")
    BiometricRiskColorYellow("yellow"),
    @r_2(name = "orange")
    BiometricRiskColorOrange("orange"),
    @r_2(name = "red")
    BiometricRiskColorRed("red");

    private final String value;
    public static final RiskColorEnumDTOCompanion Companion = new RiskColorEnumDTOCompanion();

    private RiskColorEnumDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
