package com.hc360.entities;

/**
 * HRA summary states, from unavailable or outside dates to submitted and approved.
 */
public enum HRASummary$Status {
    NOT_AVAILABLE,
    START_DATE_NOT_REACHED,
    END_DATE_IS_OVER,
    NOT_SUBMITTED,
    SUBMITTED,
    APPROVED
}
