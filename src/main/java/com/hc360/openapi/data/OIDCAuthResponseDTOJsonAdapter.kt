/*
 * Converts OIDCAuthResponseDTO to and from a JSON object with one required code key. fromJson
 * loops over the keys, reads code through Moshi's String adapter and skips every other key; toJson
 * writes code back.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OIDCAuthResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OIDCAuthResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): OIDCAuthResponseDTO {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once; a missing key fails only after endObject through
          // missingProperty, and a repeated code key keeps the last value.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OIDCAuthResponseDTO(
      code = code ?: throw Util.missingProperty("code", "code", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OIDCAuthResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the text built: 21 + 19 + 1 characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OIDCAuthResponseDTO").append(')') }
}
