/*
 * Converts ConnectHealthTrackerRequestDTO to and from a JSON object whose one required key,
 * "name", holds a HealthTrackerNameEnumDTO. The value goes through the adapter Moshi resolves for
 * that enum type. Other keys are ignored on read, and writing emits only "name".
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectHealthTrackerRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectHealthTrackerRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val healthTrackerNameEnumDTOAdapter: JsonAdapter<HealthTrackerNameEnumDTO> =
      moshi.adapter(HealthTrackerNameEnumDTO::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): ConnectHealthTrackerRequestDTO {
    var name: HealthTrackerNameEnumDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "name" and -1 for any other key; if "name" repeats, the last
      // value is kept.
      when (reader.selectName(options)) {
        0 -> {
          name = healthTrackerNameEnumDTOAdapter.fromJson(reader)
          // An explicit JSON null fails here, which is separate from the missing-key check after
          // the loop.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} arrives here with name still null and fails as a missing property.
    return ConnectHealthTrackerRequestDTO(
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectHealthTrackerRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    healthTrackerNameEnumDTOAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 52 = 21 characters of "GeneratedJsonAdapter(" + 30 of the class name + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ConnectHealthTrackerRequestDTO").append(')')
    }
}
