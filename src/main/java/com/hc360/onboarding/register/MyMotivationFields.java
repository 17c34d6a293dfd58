/*
 * A single POLICY constant; a distinct type from the melletix package's enum of the same name.
 */
package com.hc360.onboarding.register;

public enum MyMotivationFields {
    POLICY
}
