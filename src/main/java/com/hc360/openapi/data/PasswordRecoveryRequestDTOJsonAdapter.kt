/*
 * Maps PasswordRecoveryRequestDTO to and from a JSON object whose only known key is username.
 * fromJson reads past any other keys and requires username to be present and non-null, throwing
 * otherwise. toJson writes only that key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [PasswordRecoveryRequestDTO].
 */
public class PasswordRecoveryRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PasswordRecoveryRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "username")

  public override fun fromJson(reader: JsonReader): PasswordRecoveryRequestDTO {
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If username appears more than once, the last value wins.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unmatched value, whether it is a scalar, an array or an object, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordRecoveryRequestDTO(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PasswordRecoveryRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  /**
   * 48 = 21 for the prefix + 26 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PasswordRecoveryRequestDTO").append(')')
    }
}
