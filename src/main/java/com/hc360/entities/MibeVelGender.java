package com.hc360.entities;

/**
 * Three gender values: male, female and unknown.
 */
public enum MibeVelGender {
    MALE,
    FEMALE,
    UNKNOWN
}
