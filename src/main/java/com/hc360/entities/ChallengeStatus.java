/*
 * Challenge lifecycle states plus three predicates that each test this constant against a small
 * fixed group of constants.
 */
package com.hc360.entities;

import kotlin.collections.CollectionsKt;

public enum ChallengeStatus {
    AVAILABLE,
    ACTIVE,
    FINISHED,
    GRACE_PERIOD,
    JOINED;

    public final boolean isOngoing() {
        return CollectionsKt.listOf(new ChallengeStatus[]{ACTIVE, GRACE_PERIOD}).contains(this);
    }

    /**
     * JOINED counts as joinable too, alongside AVAILABLE.
     */
    public final boolean isJoinable() {
        return CollectionsKt.listOf(new ChallengeStatus[]{AVAILABLE, JOINED}).contains(this);
    }

    public final boolean isFinished() {
        return CollectionsKt.listOf(FINISHED).contains(this);
    }
}
