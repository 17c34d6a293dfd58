/*
 * Reads and writes FirebaseExtrasFitbitAccessDeletedDTO as a JSON object in which fitbitUserId and
 * healthTrackerId are both required. One pass over the keys fills two nullable locals through
 * adapters taken from Moshi at construction, and the DTO is built after the object closes. Unknown
 * keys are skipped, while JSON nulls and absent keys throw. toJson emits the keys in the same
 * order as options.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class FirebaseExtrasFitbitAccessDeletedDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseExtrasFitbitAccessDeletedDTO>() {
  /**
   * Index 0 maps to fitbitUserId and index 1 to healthTrackerId in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fitbitUserId", "healthTrackerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fitbitUserId")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "healthTrackerId")

  override fun fromJson(reader: JsonReader): FirebaseExtrasFitbitAccessDeletedDTO {
    var fitbitUserId: String? = null
    var healthTrackerId: UUID? = null

    reader.beginObject()
    // The loop ends at the object's closing brace. endObject then consumes that brace so the
    // caller's reader sits after this object.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fitbitUserId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fitbitUserId",
            "fitbitUserId", reader)
        1 -> healthTrackerId =
            uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthTrackerId",
            "healthTrackerId", reader)
        -1 -> {
          // Both the unmatched name and its whole value, even a nested object or array, are
          // consumed, so the next hasNext sees the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseExtrasFitbitAccessDeletedDTO(
        fitbitUserId = fitbitUserId ?: throw Util.missingProperty("fitbitUserId",
            "fitbitUserId", reader),
        healthTrackerId = healthTrackerId ?: throw Util.missingProperty("healthTrackerId",
            "healthTrackerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirebaseExtrasFitbitAccessDeletedDTO?) {
    // A null DTO is rejected here. Wrapping this adapter with nullSafe() lets a null be written as
    // JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fitbitUserId")
    stringAdapter.toJson(writer, value.fitbitUserId)
    writer.name("healthTrackerId")
    uUIDAdapter.toJson(writer, value.healthTrackerId)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasFitbitAccessDeletedDTO").append(')') }
}
