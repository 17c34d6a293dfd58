/*
 * Two constants, PHONE then CODE, ordered by declaration ordinal.
 */
package com.hc360.profile.edit.verification.phone;

public enum Fields {
    PHONE,
    CODE;
}
