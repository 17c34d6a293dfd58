package com.hc360.entities;

/**
 * Kinds of content a reference can point to: activities, pathways, each challenge format, rewards,
 * screenings, coaching and health outcomes.
 */
public enum ContentReferenceType {
    ACTIVITY,
    PATHWAY,
    CHALLENGE_LEADERBOARD,
    CHALLENGE_TARGET,
    CHALLENGE_MAP_RACE,
    CHALLENGE_RELAY_RACE,
    REWARD_HISTORY,
    HRA,
    BIOSCREENING,
    COACHING,
    NICOTINE,
    PLATFORM_ACTIVITY,
    REDEEM_REWARD,
    HEALTH_OUTCOME_BIOMETRIC,
    HEALTH_OUTCOME_INCENTIVE_TIER
}
