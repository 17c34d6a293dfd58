/*
 * Lists the states a to-do can be in.
 */
package com.hc360.entities;

public enum TodoStatus {
    ACTIVE,
    COMPLETED,
    COMPLETED_FOR_THE_WEEK,
    REWARD_LIMIT_REACHED;
}
