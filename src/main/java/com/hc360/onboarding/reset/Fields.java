/*
 * Two constants, NEW_PASSWORD and CONFIRM_PASSWORD; a separate type from the login package's
 * Fields.
 */
package com.hc360.onboarding.reset;

public enum Fields {
    NEW_PASSWORD,
    CONFIRM_PASSWORD
}
