package com.hc360.entities;

/**
 * Three general states: active, available or completed.
 */
public enum Status {
    ACTIVE,
    AVAILABLE,
    COMPLETED
}
