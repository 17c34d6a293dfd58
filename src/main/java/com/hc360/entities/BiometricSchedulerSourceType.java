package com.hc360.entities;

/**
 * Three sources for a biometric scheduler entry: internal request, external, SSO.
 */
public enum BiometricSchedulerSourceType {
    INTERNAL_REQUEST,
    EXTERNAL,
    SSO
}
