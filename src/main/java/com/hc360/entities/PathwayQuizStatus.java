package com.hc360.entities;

/**
 * Pathway quiz states: none, pending or completed.
 */
public enum PathwayQuizStatus {
    NONE,
    PENDING,
    COMPLETED
}
