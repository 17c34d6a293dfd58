/*
 * Parses and writes FirebaseTokenDTO as a two-field JSON object. One string adapter from Moshi
 * serves both installationId and token. fromJson collects both values in any order, skipping other
 * keys, and only then builds the DTO. toJson writes installationId before token.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FirebaseTokenDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseTokenDTO?>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "installationId", 
      "token")
  /**
   * The "installationId" argument only names the property in error messages; the same adapter is
   * reused for token.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "installationId")

  override fun fromJson(reader: JsonReader): FirebaseTokenDTO {
    var installationId: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> installationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("installationId",
            "installationId", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is absent, for example {"token":"abc"}, missingProperty is thrown here. A key
    // that was present but null already threw earlier through unexpectedNull.
    return FirebaseTokenDTO(
        installationId = installationId ?: throw missingProperty("installationId", "installationId", reader),
        token = token ?: throw missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseTokenDTO?) {
    // Writing a null DTO throws NullPointerException instead of emitting JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installationId")
    stringAdapter.toJson(writer, value_.installationId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FirebaseTokenDTO)"
}
