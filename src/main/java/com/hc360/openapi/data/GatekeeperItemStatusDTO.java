package com.hc360.openapi.data;

import companions.GatekeeperItemStatusDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Only two states; toString returns "pending" or "completed", the same string as each constant's
 * r_2 name.
 */
@w_2(generateAdapter = false)
public enum GatekeeperItemStatusDTO {

    @r_2(name = "pending")
    GatekeeperItemStatusPending("pending"),
    @r_2(name = "completed")
    GatekeeperItemStatusCompleted("completed");

    private final String value;
    public static final GatekeeperItemStatusDTOCompanion Companion = new GatekeeperItemStatusDTOCompanion();

    private GatekeeperItemStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
