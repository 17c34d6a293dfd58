/*
 * Converts OidcCallbackRequestDTO to and from a JSON object with two required string keys, code
 * and state. fromJson maps each key to its index in options, reads both values through one shared
 * String adapter and skips unknown keys. toJson always writes code first, then state.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OidcCallbackRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OidcCallbackRequestDTO>() {
  /**
   * Index 0 is code and 1 is state; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): OidcCallbackRequestDTO {
    var code: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          // A JSON null for either key fails at once through unexpectedNull; a repeated key keeps
          // its last value.
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order in the input does not matter, but if either key never appeared, missingProperty
    // throws here after the whole object has been read.
    return OidcCallbackRequestDTO(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      state = state ?: throw Util.missingProperty("state", "state", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OidcCallbackRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the text built: 21 + 22 + 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OidcCallbackRequestDTO").append(')') }
}
