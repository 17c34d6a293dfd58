/*
 * Converts UserNameAvailableResponseDTO to and from a JSON object holding one required boolean,
 * isAvailable. Reading ignores all other keys and throws, naming the property, if isAvailable is
 * missing or null. Writing emits that key only.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class UserNameAvailableResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserNameAvailableResponseDTO>() {
  private val options: Options = Options.of("isAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAvailable")

  public override fun fromJson(reader: JsonReader): UserNameAvailableResponseDTO {
    var isAvailable: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An empty object such as {} gets through the loop and fails at the constructor call; a
      // repeated isAvailable keeps the last value read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isAvailable = booleanAdapter.fromJson(reader)
          if (isAvailable == null) {
            throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
          }
        }
      }
    }
    reader.endObject()
    return UserNameAvailableResponseDTO(
        isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserNameAvailableResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }

  /**
   * The capacity of 50 is 21 for the prefix, 28 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UserNameAvailableResponseDTO").append(')') }
}
