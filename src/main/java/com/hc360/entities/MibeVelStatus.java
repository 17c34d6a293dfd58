package com.hc360.entities;

/**
 * Six states: available, pending, approved, denied, downloaded and overdue.
 */
public enum MibeVelStatus {
    AVAILABLE,
    PENDING,
    APPROVED,
    DENIED,
    DOWNLOADED,
    OVERDUE
}
