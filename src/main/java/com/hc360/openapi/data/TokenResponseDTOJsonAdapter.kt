/*
 * Reads and writes TokenResponseDTO as a JSON object whose snake_case keys map to camelCase
 * properties by their position in options. All four properties are required. fromJson therefore
 * needs no mask and always uses the primary constructor, and it fails on any absent key or any key
 * that is explicitly null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A `JsonAdapter` for [TokenResponseDTO].
 * */
class TokenResponseDTOJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TokenResponseDTO>() {

  /**
   * Indexes 0–3 here are the when branches in fromJson, so the order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "access_token",
      "expires_in",
      "id_token",
      "token_type"
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  /**
   * The !! holds because Int always has a primitive Java type; this one adapter serves expiresIn.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")

  override fun fromJson(reader: JsonReader): TokenResponseDTO {
    var accessToken: String? = null
    var expiresIn: Int? = null
    var idToken: String? = null
    var tokenType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property and its JSON key, so a failure points to the
        // snake_case name found in the payload.
        0 -> accessToken = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("accessToken", "access_token", reader)

        1 -> expiresIn = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("expiresIn", "expires_in", reader)

        2 -> idToken = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("idToken", "id_token", reader)

        3 -> tokenType = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("tokenType", "token_type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so any variable still null means its key never appeared, which
    // missingProperty reports.
    return TokenResponseDTO(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        expiresIn = expiresIn ?: throw missingProperty("expiresIn", "expires_in", reader),
        idToken = idToken ?: throw missingProperty("idToken", "id_token", reader),
        tokenType = tokenType ?: throw missingProperty("tokenType", "token_type", reader)
    )
  }

  /**
   * Writes the same snake_case keys that fromJson reads, so the output parses back into an equal
   * DTO.
   */
  override fun toJson(writer: JsonWriter, value_: TokenResponseDTO?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.endObject()
  }

  /**
   * 38 matches the length of "GeneratedJsonAdapter(TokenResponseDTO)".
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter").append('(').append("TokenResponseDTO").append(')') }
}
