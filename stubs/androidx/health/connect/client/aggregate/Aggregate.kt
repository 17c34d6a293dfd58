// Stands in for androidx.health.connect.client.aggregate (AggregateMetric, AggregationResult,
// AggregationResultGroupedByPeriod; Health Connect, not served here). A metric names a record type and
// how its values add up; the stand-in client computes the results from the records it holds.
package androidx.health.connect.client.aggregate

import androidx.health.connect.client.records.Record
import java.time.LocalDateTime
import kotlin.reflect.KClass

class AggregateMetric<T : Any> internal constructor(
    val recordType: KClass<out Record>,
    val aggregationType: AggregationType,
    val metricKey: String,
    internal val value: (List<Record>) -> T?
) {
    enum class AggregationType(val aggregationTypeString: String) {
        DURATION("duration"),
        AVERAGE("avg"),
        MINIMUM("min"),
        MAXIMUM("max"),
        TOTAL("total"),
        COUNT("count")
    }

    override fun toString() = metricKey
}

class AggregationResult internal constructor(private val values: Map<AggregateMetric<*>, Any>) {
    operator fun contains(metric: AggregateMetric<*>): Boolean = metric in values

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(metric: AggregateMetric<T>): T? = values[metric] as T?
}

class AggregationResultGroupedByPeriod internal constructor(
    val result: AggregationResult,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime
)
