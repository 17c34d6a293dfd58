package com.hc360.openapi.data;

import companions.AdminRequestStatusCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Each constant stores the same string as its annotation name, and toString returns that string,
 * so AdminRequestStatusApproved prints as approved.
 */
@w_2(generateAdapter = false)
public enum AdminRequestStatusDTO {
    @r_2(name = "approved")
    AdminRequestStatusApproved("approved"),
    @r_2(name = "pending")
    AdminRequestStatusPending("pending"),
    @r_2(name = "declined")
    AdminRequestStatusDeclined("declined");

    public static final AdminRequestStatusCompanion Companion = new AdminRequestStatusCompanion();
    private final String value;

    AdminRequestStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
