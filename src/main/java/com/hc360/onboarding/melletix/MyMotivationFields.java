/*
 * A single constant, POLICY; a separate type from the register package's enum of the same name.
 */
package com.hc360.onboarding.melletix;

public enum MyMotivationFields {
    POLICY
}
