/*
 * Biometric risk colors as carried in JSON, from unknown through green, light_green, yellow,
 * orange and red; toString returns the wire string.
 */
package com.hc360.openapi.data;

import companions.RiskColorEnumDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum RiskColorEnumDTO {

    @Json(name = "unknown")
    BiometricRiskColorUnknown("unknown"),
    @Json(name = "green")
    BiometricRiskColorGreen("green"),
    /**
     * light_green uses an underscore; a payload writing light-green or lightGreen will not match.
     */
    @Json(name = "light_green")
    BiometricRiskColorLightGreen("light_green"),
    @Json(name = "yellow")
    BiometricRiskColorYellow("yellow"),
    @Json(name = "orange")
    BiometricRiskColorOrange("orange"),
    @Json(name = "red")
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
