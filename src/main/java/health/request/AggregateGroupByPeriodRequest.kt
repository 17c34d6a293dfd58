package health.request

import health.aggregate.AggregateMetricSpec
import health.data.DataOriginFilter
import health.time.TimeRangeFilter
import java.time.Period

/**
 * Aggregate request for groups of calendar periods.
 *
 * @param metrics set of metrics to query.
 * @param timeRangeFilter time filter to query data in between; must be based on LocalDateTime.
 * @param timeRangeSlicer period to use to retrieve groups.
 * @param dataOriginFilter set of sources to get data from.
 */
public class AggregateGroupByPeriodRequest @JvmOverloads constructor(
    public val metrics: Set<AggregateMetricSpec>,
    public val timeRangeFilter: TimeRangeFilter,
    public val timeRangeSlicer: Period,
    public val dataOriginFilter: Set<DataOriginFilter> = setOf(),
) {
    init {
        // Construction throws IllegalArgumentException unless both d() and a() of the filter are
        // null.
        require(timeRangeFilter.d() == null && timeRangeFilter.a() == null) {
            "Either use TimeRangeFilter with LocalDateTime or AggregateGroupByDurationRequest"
        }
    }
    /**
     * Equality is by value over all four fields, so requests built from equal inputs compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AggregateGroupByPeriodRequest
        if (metrics != other.metrics) return false
        if (timeRangeFilter != other.timeRangeFilter) return false
        if (timeRangeSlicer != other.timeRangeSlicer) return false
        if (dataOriginFilter != other.dataOriginFilter) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so equal requests always hash alike; the 31 multiplier
     * makes field order matter.
     */
    override fun hashCode(): Int {
        var result = metrics.hashCode()
        result = 31 * result + timeRangeFilter.hashCode()
        result = 31 * result + timeRangeSlicer.hashCode()
        result = 31 * result + dataOriginFilter.hashCode()
        return result
    }

}
