/*
 * Single-constant enum; GOAL is its only value, with ordinal zero.
 */
package com.hc360.challenge.create;

public enum TargetAndRelayGeneralFields {
    GOAL;

    TargetAndRelayGeneralFields() {
    }
}
