package com.hc360.entities;

/**
 * Reward kinds: points or cash.
 */
public enum RewardType {
    POINT,
    CASH
}
