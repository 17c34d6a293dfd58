/*
 * Describes one aggregate metric through its data type name, aggregation type, optional field and
 * value converter, and derives the metric's name from them.
 */
package health.aggregate

import androidx.health.connect.client.aggregate.AggregateMetric.AggregationType

public class AggregateMetricSpec(
   private val converter: ValueConverter,

   private val dataTypeName: String,

   private val aggregationType: AggregationType,

   private val aggregationField: String?
) {
   public fun getAggregationField(): String? = aggregationField

   public fun getAggregationType(): AggregationType = aggregationType

   public fun getConverter(): ValueConverter = converter

   public fun getDataTypeName(): String = dataTypeName

   public fun buildMetricName(): String {
      // Parts are joined with underscores, and a null field drops its segment: type Steps with
      // field count gives Steps_count_ followed by this suffix.
      val suffix = aggregationType.a()
      return if (aggregationField == null)
   "${dataTypeName}_$suffix" else "${dataTypeName}_${aggregationField}_$suffix"
   }
}
