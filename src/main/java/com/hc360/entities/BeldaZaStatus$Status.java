package com.hc360.entities;

/**
 * Submission and scheduling states, including date-window and past-schedule cases.
 */
public enum BeldaZaStatus$Status {
    NOT_AVAILABLE,
    START_DATE_NOT_REACHED,
    END_DATE_IS_OVER,
    NOT_SUBMITTED,
    SUBMITTED,
    SCHEDULED,
    SCHEDULED_PAST,
    PROCESSED,
    DECLINED
}
