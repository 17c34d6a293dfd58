package com.hc360.repository

import app.account.Environment as ReviewEnvironment
import kotlinx.coroutines.delay
import remote.EnvironmentApi

class EnvironmentRepo(
    private val environmentApi: EnvironmentApi
) {
    /**
     * Fetches available review environments from the backend.
     * Makes up to three attempts, two seconds apart, and rethrows the last failure.
     * A null response yields an empty list.
     */
    suspend fun fetchReviewEnvironments(): List<ReviewEnvironment> {
        val maxAttempts = 3
        var lastException: Exception? = null
        repeat(maxAttempts) { attempt ->
            try {
                return environmentApi.getEnvironments()?.map { it.toReviewEnvironment() } ?: emptyList()
            } catch (e: Exception) {
                lastException = e
                // No wait follows the last attempt; its failure is rethrown at once.
                if (attempt < maxAttempts - 1) delay(2000L)
            }
        }
        // Reached only after every attempt threw, so lastException is always set here.
        throw lastException!!
    }
}
