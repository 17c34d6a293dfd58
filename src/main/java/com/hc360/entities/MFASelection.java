package com.hc360.entities;

/**
 * Two delivery options for MFA codes: SMS or email.
 */
public enum MFASelection {
    SMS,
    EMAIL
}
