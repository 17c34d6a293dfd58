/*
 * Enumerates four general fields; ordinals follow declaration order, NAME first and DURATION last.
 */
package com.hc360.challenge.create;

public enum GeneralFields {
    NAME,
    DESCRIPTION,
    CATEGORIES,
    DURATION;

    GeneralFields() {
    }
}
