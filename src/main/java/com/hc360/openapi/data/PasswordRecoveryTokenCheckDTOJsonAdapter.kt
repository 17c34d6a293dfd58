/*
 * Maps PasswordRecoveryTokenCheckDTO to and from a JSON object holding a single string key, token.
 * Unknown keys are skipped. A null or absent token throws rather than producing a DTO, and writing
 * emits just that one key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [PasswordRecoveryTokenCheckDTO].
 */
public class PasswordRecoveryTokenCheckDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PasswordRecoveryTokenCheckDTO>() {
  /**
   * Only token has an index, 0. selectName returns -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  public override fun fromJson(reader: JsonReader): PasswordRecoveryTokenCheckDTO {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the presence check. On success, the reader is left just
    // past this object.
    reader.endObject()
    return PasswordRecoveryTokenCheckDTO(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PasswordRecoveryTokenCheckDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * 51 = 21 for the prefix + 29 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PasswordRecoveryTokenCheckDTO").append(')')
    }
}
