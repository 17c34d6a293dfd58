package com.hc360.openapi.data;

import support.EmailConfirmationStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Indicates email confirmation status.
 */

@JsonClass(generateAdapter = false)
public enum EnumEmailConfirmationStatusDTO {
    /**
     * If email is not confirmed.
     */
    @Json(name = "not_confirmed")
    EmailNotConfirmed("not_confirmed"),
    /**
     * If email confirmation is pending.
     */
    @Json(name = "pending")
    EmailPending("pending"),
    /**
     * If email is confirmed.
     */
    @Json(name = "confirmed")
    EmailConfirmed("confirmed");

    public static final EmailConfirmationStatusCompanion Companion = new EmailConfirmationStatusCompanion();
    private final String value;

    EnumEmailConfirmationStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
