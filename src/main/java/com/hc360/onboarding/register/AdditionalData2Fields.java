/*
 * Five constants, PHONE_NUMBER first and POST_CODE last, with no other members.
 */
package com.hc360.onboarding.register;

public enum AdditionalData2Fields {
    PHONE_NUMBER,
    ADDRESS_1,
    CITY,
    STATE,
    POST_CODE
}
