package com.hc360.openapi.data;

import companions.CompletionStatusCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Five states; toString returns the string stored with each constant, for example not_submitted
 * for CompletionStatusNotSubmitted, rather than the constant name.
 */
@w_2(generateAdapter = false)
public enum CompletionStatusDTO {
    @r_2(name = "not_submitted")
    CompletionStatusNotSubmitted("not_submitted"),
    @r_2(name = "submitted")
    CompletionStatusSubmitted("submitted"),
    @r_2(name = "accepted")
    CompletionStatusAccepted("accepted"),
    @r_2(name = "declined")
    CompletionStatusDeclined("declined"),
    @r_2(name = "completed")
    CompletionStatusCompleted("completed");

    public static final CompletionStatusCompanion Companion = new CompletionStatusCompanion();
    private final String value;

    CompletionStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
