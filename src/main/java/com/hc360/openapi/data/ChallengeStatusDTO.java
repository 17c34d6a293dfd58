/*
 * Five challenge states that Moshi converts to and from lowercase JSON strings through @Json; the
 * same string is kept in value and returned by toString.
 */
package com.hc360.openapi.data;

import companions.ChallengeStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ChallengeStatusDTO {
    @Json(name = "active")
    ActiveChallengeStatus("active"),
    @Json(name = "available")
    AvailableChallengeStatus("available"),
    @Json(name = "completed")
    CompletedChallengeStatus("completed"),
    @Json(name = "joined")
    JoinedChallengeStatus("joined"),
    /**
     * The wire string grace_period differs from the constant name, so name() and toString give
     * different text.
     */
    @Json(name = "grace_period")
    GracePeriodChallengeStatus("grace_period");

    public static final ChallengeStatusCompanion Companion = new ChallengeStatusCompanion();
    private final String value;

    ChallengeStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
