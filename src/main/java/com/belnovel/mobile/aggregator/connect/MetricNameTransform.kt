package com.belnovel.mobile.aggregator.connect

import health.aggregate.AggregateMetricSpec

/**
 * A function to transform an [AggregateMetricSpec] into a String metric name.
 */
internal object MetricNameTransform : Function1<AggregateMetricSpec, CharSequence> {
    override fun invoke(it: AggregateMetricSpec) = it.buildMetricName()
}
