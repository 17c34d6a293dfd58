/*
 * Wraps LocalCache onboarding flags: the two readers return the account-deleted and
 * session-expired flags through get-and-clear calls, and onboarding counts as needed until
 * clearLocalCache marks it shown.
 */
package com.hc360.repository

import com.hc360.persistence.LocalCache

class OnboardingRepository(
    private val localCache: LocalCache
) {
    internal suspend fun readCachedPayload(): Boolean {
        return localCache.getAndClearIsAccountDeleted()
    }

    internal suspend fun readCachedSettings(): Boolean {
        return localCache.getAndClearIsSessionExpired()
    }

    internal suspend fun clearLocalCache() {
        localCache.setOnboardingSessionShown()
    }

    internal suspend fun showOnboardingSession(): Boolean {
        return !localCache.isOnboardingShown()
    }
}
