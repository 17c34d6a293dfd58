/*
 * Maps the JSON strings approved, pending and declined to three constants for Moshi, and prints
 * each constant back as that same string.
 */
package com.hc360.openapi.data;

import companions.AdminRequestStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AdminRequestStatusDTO {
    @Json(name = "approved")
    AdminRequestStatusApproved("approved"),
    @Json(name = "pending")
    AdminRequestStatusPending("pending"),
    @Json(name = "declined")
    AdminRequestStatusDeclined("declined");

    public static final AdminRequestStatusCompanion Companion = new AdminRequestStatusCompanion();
    private final String value;

    AdminRequestStatusDTO(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, so AdminRequestStatusPending prints pending, not its constant name.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
