/*
 * Converts the refresh-token request DTO to and from a JSON object that holds one required
 * refreshToken string, through Moshi. Each incoming key is matched against a one-name options
 * table. Unmatched keys are skipped with their values, and the DTO is built only once the closing
 * brace is read.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RefreshTokenRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
        "refreshToken")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  override fun fromJson(reader: JsonReader): RefreshTokenRequestDTO {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here, so {"refreshToken":null} fails with an unexpected-null
        // error that names this key.
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The variable stays null only if the key never appeared, so input {} fails here as a missing
    // property.
    return RefreshTokenRequestDTO(
      refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshTokenRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequestDTO").append(')')
  }
}
