package com.hc360.openapi.data;

import companions.ContentTypeCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Fifteen content kinds; toString returns the stored string, not the constant name, so
 * ContentTypeBeldaZa prints bioscreening and ContentTypeReward prints reward_history.
 */
@w_2(generateAdapter = false)
public enum ContentTypeDTO {
    @r_2(name = "reward_history")
    ContentTypeReward("reward_history"),
    @r_2(name = "activity")
    ContentTypeActivity("activity"),
    @r_2(name = "platform_activity")
    ContentTypePlatformActivity("platform_activity"),
    @r_2(name = "pathway")
    ContentTypePathway("pathway"),
    /**
     * Challenge kinds here carry a challenge_ prefix, unlike the plain map_race-style strings in
     * ChallengeTypeDTO.
     */
    @r_2(name = "challenge_leaderboard")
    ContentTypeChallengeLeaderboard("challenge_leaderboard"),
    @r_2(name = "challenge_target")
    ContentTypeChallengeTarget("challenge_target"),
    @r_2(name = "challenge_map_race")
    ContentTypeChallengeMapRace("challenge_map_race"),
    @r_2(name = "challenge_relay_race")
    ContentTypeChallengeRelayRace("challenge_relay_race"),
    @r_2(name = "bioscreening")
    ContentTypeBeldaZa("bioscreening"),
    @r_2(name = "hra")
    ContentTypeHRA("hra"),
    @r_2(name = "coaching")
    ContentTypeCoaching("coaching"),
    /**
     * This is the only camel-case string here; it must stay exactly as written and match its
     * annotation name.
     */
    @r_2(name = "nicotineAttestation")
    ContentTypeNicotineAttestation("nicotineAttestation"),
    @r_2(name = "redeem_reward")
    ContentTypeRedemption("redeem_reward"),
    @r_2(name = "health_outcome_biometric")
    ContentTypeHealthOutcomeBiometric("health_outcome_biometric"),
    @r_2(name = "health_outcome_incentive_tier")
    ContentTypeHealthOutcomeIncentiveTier("health_outcome_incentive_tier");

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
