package com.hc360.entities;

/**
 * Fax states, from not submitted through processing to error or delivered.
 */
public enum BeldaZaFaxDetails$FaxStatus {
    NOT_SUBMITTED,
    PROCESSING,
    ERROR,
    DELIVERED
}
