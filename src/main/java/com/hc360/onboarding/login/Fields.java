/*
 * Two constants, USERNAME and PASSWORD; a separate type from the reset package's Fields enum.
 */
package com.hc360.onboarding.login;

public enum Fields {
    USERNAME,
    PASSWORD
}
