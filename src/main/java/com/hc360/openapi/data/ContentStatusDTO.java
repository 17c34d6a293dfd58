package com.hc360.openapi.data;

import companions.ContentStatusCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Three states whose strings match ChallengeStatusDTO's active, available and completed, yet the
 * two enums are separate types.
 */
@w_2(generateAdapter = false)
public enum ContentStatusDTO {
    @r_2(name = "active")
    ContentStatusActive("active"),
    @r_2(name = "available")
    ContentStatusAvailable("available"),
    @r_2(name = "completed")
    ContentStatusCompleted("completed");

    public static final ContentStatusCompanion Companion = new ContentStatusCompanion();
    private final String value;

    ContentStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
