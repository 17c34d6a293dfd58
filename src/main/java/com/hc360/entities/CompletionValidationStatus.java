package com.hc360.entities;

/**
 * Review states of a completion, from not submitted to completed.
 */
public enum CompletionValidationStatus {
    NOT_SUBMITTED,
    SUBMITTED,
    ACCEPTED,
    DECLINED,
    COMPLETED
}
