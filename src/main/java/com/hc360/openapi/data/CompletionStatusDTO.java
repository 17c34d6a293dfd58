/*
 * Five completion states that Moshi matches to lowercase snake_case JSON strings through @Json;
 * the same string is stored in value and given by toString.
 */
package com.hc360.openapi.data;

import companions.CompletionStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum CompletionStatusDTO {
    @Json(name = "not_submitted")
    CompletionStatusNotSubmitted("not_submitted"),
    @Json(name = "submitted")
    CompletionStatusSubmitted("submitted"),
    @Json(name = "accepted")
    CompletionStatusAccepted("accepted"),
    @Json(name = "declined")
    CompletionStatusDeclined("declined"),
    @Json(name = "completed")
    CompletionStatusCompleted("completed");

    public static final CompletionStatusCompanion Companion = new CompletionStatusCompanion();
    private final String value;

    CompletionStatusDTO(String value) {
        this.value = value;
    }

    /**
     * Returns not_submitted for CompletionStatusNotSubmitted, the string Moshi reads and writes
     * for it.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
