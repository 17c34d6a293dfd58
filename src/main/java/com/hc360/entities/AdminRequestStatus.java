package com.hc360.entities;

/**
 * Three states of an admin request: approved, pending or declined.
 */
public enum AdminRequestStatus {
    APPROVED,
    PENDING,
    DECLINED
}
