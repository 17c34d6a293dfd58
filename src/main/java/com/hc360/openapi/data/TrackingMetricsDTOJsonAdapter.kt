/*
 * Reads and writes TrackingMetricsDTO as a JSON object, with a name table driving fromJson and
 * values collecting in nullable locals. The DTO is built after endObject, so a missing key fails
 * with missingProperty while an explicit null fails immediately with unexpectedNull. Unknown keys
 * are skipped whole.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

class TrackingMetricsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingMetricsDTO>() {
  private val options: Options = Options.of("monthly", "total", "weekly",
      "yearly")

  /**
   * Built from the parameterized type List<AggregatedTrackingMetricDTO> so the element type is
   * kept; this one delegate serves monthly, weekly and yearly.
   */
  private val listOfAggregatedTrackingMetricDTOAdapter:
      JsonAdapter<List<AggregatedTrackingMetricDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AggregatedTrackingMetricDTO::class.java), emptySet(), "monthly")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  override fun fromJson(reader: JsonReader): TrackingMetricsDTO {
    var monthly: List<AggregatedTrackingMetricDTO>? = null
    var total: Int? = null
    var weekly: List<AggregatedTrackingMetricDTO>? = null
    var yearly: List<AggregatedTrackingMetricDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options table: 0 monthly, 1 total, 2 weekly, 3 yearly.
      when (reader.selectName(options)) {
        0 -> {
            // An empty JSON array yields an empty list and is accepted; only null is rejected.
            monthly = listOfAggregatedTrackingMetricDTOAdapter.fromJson(reader)
            if (monthly == null) {
              throw Util.unexpectedNull("monthly", "monthly", reader)
            }
        }
        1 -> {
            total = intAdapter.fromJson(reader)
            if (total == null) {
              throw Util.unexpectedNull("total", "total", reader)
            }
        }
        2 -> {
            weekly = listOfAggregatedTrackingMetricDTOAdapter.fromJson(reader)
            if (weekly == null) {
              throw Util.unexpectedNull("weekly", "weekly", reader)
            }
        }
        3 -> {
            yearly = listOfAggregatedTrackingMetricDTOAdapter.fromJson(reader)
            if (yearly == null) {
              throw Util.unexpectedNull("yearly", "yearly", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackingMetricsDTO(
        monthly = monthly ?: throw Util.missingProperty("monthly", "monthly", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        weekly = weekly ?: throw Util.missingProperty("weekly", "weekly", reader),
        yearly = yearly ?: throw Util.missingProperty("yearly", "yearly", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: TrackingMetricsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order follows the options table, so total sits between monthly and weekly rather than
    // after the lists.
    writer.beginObject()
    writer.name("monthly")
    listOfAggregatedTrackingMetricDTOAdapter.toJson(writer, value.monthly)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("weekly")
    listOfAggregatedTrackingMetricDTOAdapter.toJson(writer, value.weekly)
    writer.name("yearly")
    listOfAggregatedTrackingMetricDTOAdapter.toJson(writer, value.yearly)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 characters of prefix, 18 for "TrackingMetricsDTO" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TrackingMetricsDTO").append(')')
  }
}
