/*
 * Reads and writes ChangePasswordRequestDTO as a JSON object with three required string keys.
 * fromJson gathers the values into local nullables while scanning keys, then builds the DTO
 * directly, since no property has a default. toJson writes all three keys back in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChangePasswordRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequestDTO>()
    {
  /**
   * selectName returns 0, 1 or 2 by position here, and the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "new", "newConfirmation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "current")

  override fun fromJson(reader: JsonReader): ChangePasswordRequestDTO {
    reader.beginObject()
    var `current`: String? = null
    var new: String? = null
    var newConfirmation: String? = null
    // A repeated key overwrites the earlier value. An explicit JSON null fails at once, while an
    // absent key fails only when the DTO is built.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `current` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("current",
              "current", reader)
        1 -> new = stringAdapter.fromJson(reader) ?: throw unexpectedNull("new", "new", reader)
        2 -> newConfirmation = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "newConfirmation", "newConfirmation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both current and new are absent, the error names
    // current.
    return ChangePasswordRequestDTO(
        `current` = `current` ?: throw missingProperty("current", "current", reader),
        new = new ?: throw missingProperty("new", "new", reader),
        newConfirmation = newConfirmation ?: throw missingProperty("newConfirmation",
            "newConfirmation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    stringAdapter.toJson(writer, value_.current)
    writer.name("new")
    stringAdapter.toJson(writer, value_.new)
    writer.name("newConfirmation")
    stringAdapter.toJson(writer, value_.newConfirmation)
    writer.endObject()
  }

  /**
   * Capacity 46 equals the 21 prefix characters, the 24 characters of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 46) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequestDTO").append(')')
  }
}
