/*
 * Two-state status parsed from the JSON strings pending and completed; toString yields the same
 * lowercase string, and Moshi's built-in enum adapter rejects any other value.
 */
package com.hc360.openapi.data;

import companions.GatekeeperItemStatusDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum GatekeeperItemStatusDTO {

    @Json(name = "pending")
    GatekeeperItemStatusPending("pending"),
    @Json(name = "completed")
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
