package com.hc360.entities;

/**
 * Five risk levels, declared from ideal to very high.
 */
public enum RiskLevelType {
    IDEAL,
    LOW,
    MODERATE,
    HIGH,
    VERY_HIGH
}
