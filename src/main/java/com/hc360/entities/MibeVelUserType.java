package com.hc360.entities;

/**
 * Two user kinds: participant or dependent.
 */
public enum MibeVelUserType {
    PARTICIPANT,
    DEPENDENT
}
