package com.hc360.entities;

/**
 * Three content response kinds, each paired with an explicit id of 0, 1 or 2.
 */
public enum HealthContentResponseType {
    PROGRAM_OVERVIEW(0),
    TO_DOS(1),
    REWARDS(2);

    private final int id;

    HealthContentResponseType(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
