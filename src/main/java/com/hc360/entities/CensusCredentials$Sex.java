package com.hc360.entities;

/**
 * Two-value sex code, M or F, for census credentials.
 */
public enum CensusCredentials$Sex {
    M,
    F
}
