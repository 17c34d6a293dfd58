package com.hc360.openapi.data;

import companions.ChallengeTypeCompanion;

import V9.r_2;
import V9.w_2;

/**
 * toString returns the lower snake case string, for example map_race; the string and the
 * annotation name are identical for every constant.
 */
@w_2(generateAdapter = false)
public enum ChallengeTypeDTO {
    @r_2(name = "leaderboard")
    ChallengeTypeLeaderboard("leaderboard"),
    @r_2(name = "map_race")
    ChallengeTypeMapRace("map_race"),
    @r_2(name = "target")
    ChallengeTypeTarget("target"),
    @r_2(name = "relay_race")
    ChallengeTypeRelayRace("relay_race");

    public static final ChallengeTypeCompanion Companion = new ChallengeTypeCompanion();
    private final String value;

    ChallengeTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
