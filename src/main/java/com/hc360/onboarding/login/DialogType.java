/*
 * Six constants, NONE first, with no fields or methods beyond what every enum has.
 */
package com.hc360.onboarding.login;

public enum DialogType {
    NONE,
    FORGOT_PASSWORD,
    FORGOT_USERNAME,
    FORGOT_COMPANY_CODE,
    REGISTER,
    LOGIN_SSO
}
