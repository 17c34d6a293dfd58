/*
 * Lists two checkpoint field keys, name then location, in declaration order.
 */
package com.hc360.challenge.create;

public enum AddCheckpointFields {
    CHECKPOINT_NAME,
    CHECKPOINT_LOCATION;

    AddCheckpointFields() {
    }
}
