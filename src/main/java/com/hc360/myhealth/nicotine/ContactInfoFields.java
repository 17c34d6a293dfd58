/*
 * Declares three constants, from PHONE_NUMBER at ordinal 0 through CHECKBOX_AUTHORIZATION at
 * ordinal 2.
 */
package com.hc360.myhealth.nicotine;

public enum ContactInfoFields {
    PHONE_NUMBER,
    EMAIL,
    CHECKBOX_AUTHORIZATION
}
