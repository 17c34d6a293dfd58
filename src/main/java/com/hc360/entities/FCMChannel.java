package com.hc360.entities;

/**
 * Notification channel keys: general, challenges, program, activity and pathway.
 */
public enum FCMChannel {
    GENERAL_ID,
    CHALLENGES_ID,
    PROGRAM_ID,
    ACTIVITY_ID,
    PATHWAY_ID
}
