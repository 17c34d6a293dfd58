package com.hc360.openapi.data

import H5.b_2
import W9.e_2
import V9.D_2
import V9.K_2
import V9.v_2
import V9.y_2
import V9.z_2

class TrackingMetricsDTOJsonAdapter(
  moshi: K_2
) : v_2<TrackingMetricsDTO>() {
  /**
   * Order must match the read branches: 0 monthly, 1 total, 2 weekly, 3 yearly.
   */
  private val options: y_2 = y_2.a("monthly", "total", "weekly",
      "yearly")

  /**
   * One list adapter is shared by monthly, weekly and yearly.
   */
  private val listOfAggregatedTrackingMetricDTOAdapter:
      v_2<List<AggregatedTrackingMetricDTO>> =
      moshi.e(b_2.O(List::class.java, AggregatedTrackingMetricDTO::class.java), emptySet(), "monthly")

  private val intAdapter: v_2<Int> = moshi.e(Int::class.javaPrimitiveType,
      emptySet(), "total")

  override fun a(reader: z_2): TrackingMetricsDTO {
    var monthly: List<AggregatedTrackingMetricDTO>? = null
    // Boxed so a total of zero differs from an absent key.
    var total: Int? = null
    var weekly: List<AggregatedTrackingMetricDTO>? = null
    var yearly: List<AggregatedTrackingMetricDTO>? = null
    reader.v()
    while (reader.b0()) {
      when (reader.l0(options)) {
        0 -> {
            monthly = listOfAggregatedTrackingMetricDTOAdapter.a(reader)
            // A JSON null fails immediately. A repeated key overwrites the earlier list.
            if (monthly == null) {
              throw e_2.m("monthly", "monthly", reader)
            }
        }
        1 -> {
            total = intAdapter.a(reader)
            if (total == null) {
              throw e_2.m("total", "total", reader)
            }
        }
        2 -> {
            weekly = listOfAggregatedTrackingMetricDTOAdapter.a(reader)
            if (weekly == null) {
              throw e_2.m("weekly", "weekly", reader)
            }
        }
        3 -> {
            yearly = listOfAggregatedTrackingMetricDTOAdapter.a(reader)
            if (yearly == null) {
              throw e_2.m("yearly", "yearly", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.n0()
          reader.o0()
        }
      }
    }
    reader.Z()
    // Keys never seen are still null here and fail, naming the first missing one in declaration
    // order.
    return TrackingMetricsDTO(
        monthly = monthly ?: throw e_2.g("monthly", "monthly", reader),
        total = total ?: throw e_2.g("total", "total", reader),
        weekly = weekly ?: throw e_2.g("weekly", "weekly", reader),
        yearly = yearly ?: throw e_2.g("yearly", "yearly", reader)
      )
  }

  override fun e(writer: D_2, value: TrackingMetricsDTO?) {
    // Null is refused; write nullable values through a null-safe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Written in fixed order regardless of input order.
    writer.v()
    writer.a0("monthly")
    listOfAggregatedTrackingMetricDTOAdapter.e(writer, value.monthly)
    writer.a0("total")
    intAdapter.e(writer, value.total)
    writer.a0("weekly")
    listOfAggregatedTrackingMetricDTOAdapter.e(writer, value.weekly)
    writer.a0("yearly")
    listOfAggregatedTrackingMetricDTOAdapter.e(writer, value.yearly)
    writer.Y()
  }

  /**
   * Capacity 40: 21 for "GeneratedJsonAdapter(", 18 for the class name, 1 for ')'.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TrackingMetricsDTO").append(')')
  }
}
