// Stands in for androidx.health.connect.client.request (ReadRecordsRequest, ChangesTokenRequest,
// AggregateGroupByPeriodRequest; Health Connect, not served here).
package androidx.health.connect.client.request

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Period
import kotlin.reflect.KClass

/**
 * The library rejects a page size below one; this stub accepts any value.
 */
class ReadRecordsRequest<T : Record>(
    val recordType: KClass<T>,
    val timeRangeFilter: TimeRangeFilter,
    val dataOriginFilter: Set<DataOrigin> = emptySet(),
    val ascendingOrder: Boolean = true,
    val pageSize: Int = 1000,
    val pageToken: String? = null
)

class ChangesTokenRequest(
    val recordTypes: Set<KClass<out Record>>,
    val dataOriginFilters: Set<DataOrigin> = emptySet()
)

class AggregateGroupByPeriodRequest(
    val metrics: Set<AggregateMetric<*>>,
    val timeRangeFilter: TimeRangeFilter,
    val timeRangeSlicer: Period,
    val dataOriginFilter: Set<DataOrigin> = emptySet()
)
