/*
 * Five constants, FIRST_NAME through SEX, with no fields or methods.
 */
package com.hc360.onboarding.register;

public enum UserVerificationFields {
    FIRST_NAME,
    LAST_NAME,
    UNIQUE_ID,
    BIRTHDAY,
    SEX
}
