/*
 * Three constants, with VALID in the same type as INVALID_REQUEST and SSO_UNAUTHORIZED.
 */
package com.hc360.onboarding.login;

public enum SsoErrorType {
    INVALID_REQUEST,
    SSO_UNAUTHORIZED,
    VALID
}
