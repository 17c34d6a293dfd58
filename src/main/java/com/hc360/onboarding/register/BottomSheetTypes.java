/*
 * Four constants with NONE first; no fields, constructors or methods.
 */
package com.hc360.onboarding.register;

public enum BottomSheetTypes {
    NONE,
    CENSUS_FORGOT_DATA,
    CENSUS_USER_CONFLICT,
    DATE_PICKER_WHEELS
}
