/*
 * Four constants in declaration order ADDRESS_1, CITY, STATE, POST_CODE; no behaviour.
 */
package com.hc360.onboarding.melletix;

public enum AddressContentFields {
    ADDRESS_1,
    CITY,
    STATE,
    POST_CODE
}
