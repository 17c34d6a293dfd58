package com.hc360.entities;

/**
 * Two-value sex code: M or F.
 */
public enum Sex {
    M,
    F
}
