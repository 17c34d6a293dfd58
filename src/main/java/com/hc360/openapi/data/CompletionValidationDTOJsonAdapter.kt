/*
 * Converts CompletionValidationDTO to and from a JSON object with the keys "status" and "type",
 * passing each value to the adapter Moshi supplies for its type. Reading accepts the keys in any
 * order, collects them into nullable locals and builds the DTO after the object closes. Writing
 * always emits status before type.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompletionValidationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompletionValidationDTO>() {
  /**
   * The position of each name is the branch number that selectName returns to fromJson: "status"
   * is 0 and "type" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "type")

  private val completionStatusDTOAdapter: JsonAdapter<CompletionStatusDTO> =
      moshi.adapter(CompletionStatusDTO::class.java, emptySet(), "status")

  private val validationTypeDTOAdapter: JsonAdapter<ValidationTypeDTO> =
      moshi.adapter(ValidationTypeDTO::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): CompletionValidationDTO {
    var status: CompletionStatusDTO? = null
    var type: ValidationTypeDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the last value wins; an explicit JSON null fails at once and is
      // not treated as absent.
      when (reader.selectName(options)) {
        0 -> {
          status = completionStatusDTOAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          type = validationTypeDTOAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          // Keys that match no option return -1; the key and its value are skipped, so extra
          // fields never fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and building the DTO then throws a
    // missing-property error.
    return CompletionValidationDTO(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompletionValidationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    completionStatusDTOAdapter.toJson(writer, value_.status)
    writer.name("type")
    validationTypeDTOAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 23
   * for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CompletionValidationDTO").append(')')
    }
}
