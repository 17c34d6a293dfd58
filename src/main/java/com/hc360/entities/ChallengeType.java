package com.hc360.entities;

/**
 * Four challenge formats: map race, leaderboard, target and relay race.
 */
public enum ChallengeType {
    MAP_RACE,
    LEADERBOARD,
    TARGET,
    RELAY_RACE
}
