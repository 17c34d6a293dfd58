/*
 * Status values for a MibeVel record, each tied to the lowercase JSON string in its @Json name;
 * toString returns that string, so comparing against raw payload text should use toString, not
 * name().
 */
package com.hc360.openapi.data;

import companions.PhysicianFormStatusDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum MibeVelStatusDTO {

    @Json(name = "available")
    MibeVelStatusAvailable("available"),
    @Json(name = "pending")
    MibeVelStatusPending("pending"),
    @Json(name = "approved")
    MibeVelStatusApproved("approved"),
    @Json(name = "denied")
    MibeVelStatusDenied("denied"),
    /**
     * Declaration order sets ordinal(), so reorder constants only if nothing relies on ordinals.
     */
    @Json(name = "downloaded")
    MibeVelStatusDownloaded("downloaded"),
    @Json(name = "overdue")
    MibeVelStatusOverdue("overdue");

    private final String value;
    public static final PhysicianFormStatusDTOCompanion Companion = new PhysicianFormStatusDTOCompanion();

    private MibeVelStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
