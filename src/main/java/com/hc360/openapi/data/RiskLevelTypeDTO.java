/*
 * Risk level labels matched case-sensitively against capitalized JSON strings such as Ideal and
 * High; toString returns the same text.
 */
package com.hc360.openapi.data;

import companions.RiskLevelTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum RiskLevelTypeDTO {

    @Json(name = "Ideal")
    RiskLevelIdeal("Ideal"),
    @Json(name = "Low")
    RiskLevelLow("Low"),
    @Json(name = "Moderate")
    RiskLevelModerate("Moderate"),
    @Json(name = "High")
    RiskLevelHigh("High"),
    /**
     * The wire value contains a space, Very High, so it must appear exactly so in payloads and
     * cannot be written very_high.
     */
    @Json(name = "Very High")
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
