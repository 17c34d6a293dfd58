/*
 * Holds a workout segment's optional name, its metrics and its start and end times, read from
 * snake_case JSON keys by Gson.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

data class WorkoutSegment(
  @SerializedName("name")
  val name: String?,
  @SerializedName("metrics")
  val metrics: List<Metric>,
  @SerializedName("start_time")
  val startTime: OffsetDateTime,
  @SerializedName("end_time")
  val endTime: OffsetDateTime
): Serializable {
  companion object {
    /**
     * Java deserialization checks streams against this fixed id rather than one computed from the
     * class shape.
     */
    private const val serialVersionUID = 123L
  }
}
