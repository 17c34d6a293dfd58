/*
 * Reads and writes GroupPostCommentRequestDTO as a JSON object with one required message key; with
 * no optional property it needs no mask or reflective constructor.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupPostCommentRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupPostCommentRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "message"
  )

  override fun fromJson(reader: JsonReader): GroupPostCommentRequestDTO {
    reader.beginObject()

    var message: String? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated message key keeps the last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "message", "message", reader)
        }
      }
    }
    reader.endObject()

    // An absent message throws missingProperty here, unlike an explicit null, which already threw
    // unexpectedNull inside the loop.
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }

    return GroupPostCommentRequestDTO(
        message = message,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupPostCommentRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 48 is 21 + 26 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GroupPostCommentRequestDTO").append(')')
  }
}
