package com.hc360.openapi.data;

import companions.PhysicianFormStatusDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Six statuses; toString returns the stored string, for example "overdue". Declaration order sets
 * ordinal() and compareTo, so reordering changes both.
 */
@w_2(generateAdapter = false)
public enum MibeVelStatusDTO {

    @r_2(name = "available")
    MibeVelStatusAvailable("available"),
    @r_2(name = "pending")
    MibeVelStatusPending("pending"),
    @r_2(name = "approved")
    MibeVelStatusApproved("approved"),
    @r_2(name = "denied")
    MibeVelStatusDenied("denied"),
    @r_2(name = "downloaded")
    MibeVelStatusDownloaded("downloaded"),
    @r_2(name = "overdue")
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
