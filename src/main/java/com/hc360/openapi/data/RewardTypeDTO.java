/*
 * Distinguishes point rewards from cash rewards by the JSON strings point and cash; toString
 * returns that lowercase string rather than the constant name.
 */
package com.hc360.openapi.data;

import companions.RewardTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum RewardTypeDTO {

    @Json(name = "point")
    RewardTypePoint("point"),
    @Json(name = "cash")
    RewardTypeCash("cash");

    private final String value;
    public static final RewardTypeDTOCompanion Companion = new RewardTypeDTOCompanion();

    private RewardTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
