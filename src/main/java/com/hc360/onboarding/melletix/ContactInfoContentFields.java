/*
 * Five constants with no fields; their ordinals follow the declaration order shown.
 */
package com.hc360.onboarding.melletix;

public enum ContactInfoContentFields {
    PHONE_NUMBER,
    EMAIL_AVAILABLE,
    EMAIL,
    EMAIL_CONFIRM,
    SEX
}
