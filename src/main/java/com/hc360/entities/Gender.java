package com.hc360.entities;

/**
 * Three gender options: female, male and non-binary.
 */
public enum Gender {
    FEMALE,
    MALE,
    NON_BINARY
}
