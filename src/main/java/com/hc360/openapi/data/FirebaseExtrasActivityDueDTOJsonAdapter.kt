/*
 * Maps FirebaseExtrasActivityDueDTO to and from a JSON object with three required fields:
 * activityId as a UUID, and activityName and dueDate as strings. fromJson matches keys by their
 * index in options, skips unknown keys and lets a repeated key overwrite the earlier value, then
 * requires all three after the object ends. toJson writes the same three names in a fixed order.
 * No bitmask or reflective constructor is used because none of the fields has a default value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.util.UUID

class FirebaseExtrasActivityDueDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseExtrasActivityDueDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activityId", "activityName",
      "dueDate")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "activityId")

  /**
   * Shared by activityName and dueDate; dueDate stays a plain string and is not parsed as a date
   * here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityName")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasActivityDueDTO {
    var activityId: UUID? = null
    var activityName: String? = null
    var dueDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activityId = uUIDAdapter.fromJson(reader)
          if (activityId == null) {
            // Catches a key sent as JSON null; a key that never appears is reported after
            // endObject instead.
            throw unexpectedNull("activityId", "activityId", reader)
          }
        }
        1 -> {
          activityName = stringAdapter.fromJson(reader)
          if (activityName == null) {
            throw unexpectedNull("activityName", "activityName", reader)
          }
        }
        2 -> {
          dueDate = stringAdapter.fromJson(reader)
          if (dueDate == null) {
            throw unexpectedNull("dueDate", "dueDate", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The checks below run only after the whole object is consumed. Example: {"activityId":
    // <uuid>, "activityName": "x"} passes the first two checks and fails with missingProperty for
    // dueDate.
    reader.endObject()
    if (activityId == null) {
      throw missingProperty("activityId", "activityId", reader)
    }
    if (activityName == null) {
      throw missingProperty("activityName", "activityName", reader)
    }
    if (dueDate == null) {
      throw missingProperty("dueDate", "dueDate", reader)
    }
    return FirebaseExtrasActivityDueDTO(
        activityId = activityId,
        activityName = activityName,
        dueDate = dueDate,
    )
  }

  /**
   * Throws on a null DTO rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: FirebaseExtrasActivityDueDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityId")
    uUIDAdapter.toJson(writer, value_.activityId)
    writer.name("activityName")
    stringAdapter.toJson(writer, value_.activityName)
    writer.name("dueDate")
    stringAdapter.toJson(writer, value_.dueDate)
    writer.endObject()
  }

  /**
   * 50 is the exact length of "GeneratedJsonAdapter(FirebaseExtrasActivityDueDTO)".
   */
  public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("FirebaseExtrasActivityDueDTO").append(')')
  }
}
