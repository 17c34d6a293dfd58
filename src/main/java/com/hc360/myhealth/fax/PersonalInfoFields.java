/*
 * Declares two constants, PHONE_NUMBER at ordinal 0 and EMAIL at ordinal 1.
 */
package com.hc360.myhealth.fax;

public enum PersonalInfoFields {
    PHONE_NUMBER,
    EMAIL
}
