package com.hc360.core.belnovel

import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

class HealthConnectHistoryFetcher(
    private val belnovelHealthConnect: BelnovelHealthConnect
) {
    /**
     * Fetches historical Health Connect data for the given record types on the IO dispatcher
     * and wraps the outcome in a [Result].
     */
    suspend fun fetchHistoricalData(
        recordTypes: Set<KClass<*>>
    ) = withContext(Dispatchers.IO) {
        // Exceptions from the backfill come back as a failed Result instead of being thrown, so
        // callers must inspect the result.
        runCatching {
            FetchHistoricalHealthConnectData(belnovelHealthConnect)(recordTypes).getOrThrow()
        }
    }
}
