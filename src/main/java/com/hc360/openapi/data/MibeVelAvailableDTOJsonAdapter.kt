/*
 * Converts MibeVelAvailableDTO to and from a JSON object holding one boolean member, "available",
 * using a Boolean adapter obtained once from the Moshi instance given to the constructor. fromJson
 * scans members in any order and skips unknown ones. It fails if "available" is null or absent.
 * toJson writes exactly that one member.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class MibeVelAvailableDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MibeVelAvailableDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "available"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "available")

  public override fun fromJson(reader: JsonReader): MibeVelAvailableDTO? {
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          available = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("available", "available", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MibeVelAvailableDTO(
        available ?: throw Util.missingProperty("available", "available", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MibeVelAvailableDTO?) {
    // Null is rejected here rather than written as JSON null; the nullSafe wrapper named in the
    // message deals with nulls before this adapter is reached.
    value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("available")
    // The DTO property read here is isAvailable, while the JSON name stays "available".
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MibeVelAvailableDTO").append(')') }
}
