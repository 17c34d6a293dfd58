/*
 * Four challenge kinds matched to JSON strings through @Json for Moshi's enum handling; toString
 * returns the stored wire string.
 */
package com.hc360.openapi.data;

import companions.ChallengeTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ChallengeTypeDTO {
    @Json(name = "leaderboard")
    ChallengeTypeLeaderboard("leaderboard"),
    /**
     * map_race is only the JSON form; valueOf needs the constant name ChallengeTypeMapRace.
     */
    @Json(name = "map_race")
    ChallengeTypeMapRace("map_race"),
    @Json(name = "target")
    ChallengeTypeTarget("target"),
    @Json(name = "relay_race")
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
