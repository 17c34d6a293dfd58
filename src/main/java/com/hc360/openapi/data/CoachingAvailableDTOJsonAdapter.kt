/*
 * Converts between CoachingAvailableDTO and a JSON object holding one boolean, "available",
 * through Moshi. fromJson reads the flag with a Boolean adapter, skips other names and requires
 * the flag once the object closes. toJson writes it back as a one-field object.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CoachingAvailableDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoachingAvailableDTO>() {
  /**
   * selectName returns index 0 for "available" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "available")

  public override fun fromJson(reader: JsonReader): CoachingAvailableDTO {
    var available: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while an absent key is reported only after endObject,
        // when the constructor argument is built.
        0 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
        -1 -> {
          // Skip unknown properties.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoachingAvailableDTO(
      available ?: throw Util.missingProperty("available", "available", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: CoachingAvailableDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CoachingAvailableDTO")
      append(')')
    }
}
