package com.hc360.openapi.data;

import companions.ChallengeStatusCompanion;

import V9.r_2;
import V9.w_2;

/**
 * toString yields the stored string, for example grace_period for GracePeriodChallengeStatus; use
 * name() to get the constant name. Each string matches its annotation name.
 */
@w_2(generateAdapter = false)
public enum ChallengeStatusDTO {
    @r_2(name = "active")
    ActiveChallengeStatus("active"),
    @r_2(name = "available")
    AvailableChallengeStatus("available"),
    @r_2(name = "completed")
    CompletedChallengeStatus("completed"),
    @r_2(name = "joined")
    JoinedChallengeStatus("joined"),
    @r_2(name = "grace_period")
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
