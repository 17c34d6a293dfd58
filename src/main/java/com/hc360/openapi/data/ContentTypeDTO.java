/*
 * Maps each JSON content-type string to one constant for Moshi's enum handling, which goes by the
 * @Json names rather than the Java constant names; the same string is stored in value.
 */
package com.hc360.openapi.data;

import companions.ContentTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Fifteen content kinds; toString returns the stored string, not the constant name, so
 * ContentTypeBeldaZa prints bioscreening and ContentTypeReward prints reward_history.
 */
@JsonClass(generateAdapter = false)
public enum ContentTypeDTO {
    @Json(name = "reward_history")
    ContentTypeReward("reward_history"),
    @Json(name = "activity")
    ContentTypeActivity("activity"),
    @Json(name = "platform_activity")
    ContentTypePlatformActivity("platform_activity"),
    @Json(name = "pathway")
    ContentTypePathway("pathway"),
    @Json(name = "challenge_leaderboard")
    ContentTypeChallengeLeaderboard("challenge_leaderboard"),
    @Json(name = "challenge_target")
    ContentTypeChallengeTarget("challenge_target"),
    @Json(name = "challenge_map_race")
    ContentTypeChallengeMapRace("challenge_map_race"),
    @Json(name = "challenge_relay_race")
    ContentTypeChallengeRelayRace("challenge_relay_race"),
    @Json(name = "bioscreening")
    ContentTypeBeldaZa("bioscreening"),
    @Json(name = "hra")
    ContentTypeHRA("hra"),
    @Json(name = "coaching")
    ContentTypeCoaching("coaching"),
    /**
     * nicotineAttestation is camelCase unlike the others, so a lookup by wire string must match
     * that case exactly.
     */
    @Json(name = "nicotineAttestation")
    ContentTypeNicotineAttestation("nicotineAttestation"),
    /**
     * ContentTypeRedemption travels as redeem_reward; search by that string, not the constant,
     * when tracing JSON.
     */
    @Json(name = "redeem_reward")
    ContentTypeRedemption("redeem_reward"),
    @Json(name = "health_outcome_biometric")
    ContentTypeHealthOutcomeBiometric("health_outcome_biometric"),
    @Json(name = "health_outcome_incentive_tier")
    ContentTypeHealthOutcomeIncentiveTier("health_outcome_incentive_tier");

    /**
     * Created when the enum class initializes, after every constant, because enum constants are
     * the first static fields.
     */
    public static final ContentTypeCompanion Companion = new ContentTypeCompanion();
    private final String value;

    ContentTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
