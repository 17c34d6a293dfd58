package com.hc360.openapi.data;

import companions.RewardTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Points or cash; toString returns the singular "point" or "cash", as in each r_2 name.
 */
@w_2(generateAdapter = false)
public enum RewardTypeDTO {

    @r_2(name = "point")
    RewardTypePoint("point"),
    @r_2(name = "cash")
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
