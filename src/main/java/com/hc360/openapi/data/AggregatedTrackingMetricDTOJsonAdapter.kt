/*
 * Converts AggregatedTrackingMetricDTO to and from JSON with Moshi's streaming API. All three keys
 * are required, so fromJson collects them into nullable locals and skips unknown keys. It then
 * calls the constructor directly once the object closes, with no default mask or reflection.
 * toJson writes endDate, startDate and value in that fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AggregatedTrackingMetricDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregatedTrackingMetricDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("endDate", "startDate", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "endDate")

  /**
   * Boxed Int adapter that returns null for a JSON null, which the value case turns into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      kotlin.collections.emptySet(), "value")

  override fun fromJson(reader: JsonReader): AggregatedTrackingMetricDTO {
    var endDate: String? = null
    var startDate: String? = null
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        1 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        // Error messages name the property value__ and the JSON key value.
        2 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local still null means its key never appeared, giving missingProperty. For
    // example, an object with only endDate and value fails on startDate.
    return AggregatedTrackingMetricDTO(
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * All three properties are non-null, so every call writes exactly three keys; only a null
   * top-level value is refused.
   */
  override fun toJson(writer: JsonWriter, value_: AggregatedTrackingMetricDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AggregatedTrackingMetricDTO").append(')') }
}
