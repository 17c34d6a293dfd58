package com.hc360.entities;

/**
 * Email confirmation states: not confirmed, pending, then confirmed.
 */
public enum EmailConfirmationStatus {
    NOT_CONFIRMED,
    PENDING,
    CONFIRMED
}
