/*
 * Maps FirebaseExtrasActivityProofDeclineDTO to and from a JSON object holding activityId as a
 * UUID and activityName as a string. fromJson loops over the object's keys and matches them
 * against options, filling two nullable locals and skipping anything unrecognised. After endObject
 * it creates the DTO, throwing missingProperty for any key that never appeared. toJson writes
 * activityId and then activityName and refuses a null DTO.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.UUID

public class FirebaseExtrasActivityProofDeclineDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseExtrasActivityProofDeclineDTO>() {
  /**
   * Index 0 is activityId and index 1 is activityName; the when in fromJson depends on exactly
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "activityId",
      "activityName"
      )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "activityId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityName")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasActivityProofDeclineDTO {
    var activityId: UUID? = null
    var activityName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("activityId",
            "activityId", reader)

        1 -> activityName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("activityName",
            "activityName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the full value of the unknown key, including any nested structure,
          // so the reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"activityId":...} with no activityName reaches this point with
    // activityName still null, so missingProperty throws instead of building a partial DTO.
    return FirebaseExtrasActivityProofDeclineDTO(
        activityId = activityId ?: throw missingProperty("activityId", "activityId", reader),
        activityName = activityName ?: throw missingProperty("activityName", "activityName",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseExtrasActivityProofDeclineDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityId")
    uUIDAdapter.toJson(writer, value_.activityId)
    writer.name("activityName")
    stringAdapter.toJson(writer, value_.activityName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasActivityProofDeclineDTO")
      append(')')
    }
}
