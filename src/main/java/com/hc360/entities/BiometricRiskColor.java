package com.hc360.entities;

/**
 * Risk color levels, from unknown and ideal up to very high.
 */
public enum BiometricRiskColor {
    UNKNOWN,
    IDEAL,
    LOW,
    MODERATE,
    HIGH,
    VERY_HIGH
}
