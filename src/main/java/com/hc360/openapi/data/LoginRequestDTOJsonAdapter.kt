/*
 * Reads and writes LoginRequestDTO as a JSON object whose password and username keys must both be
 * present and non-null, with one String adapter serving both fields. fromJson fails at once on a
 * null value and fails after endObject on a missing key. toJson writes password, then username.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestDTO>() {
    /**
     * Index 0 is password and index 1 is username, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "password", "username"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "password")

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequestDTO)"

    override fun fromJson(reader: JsonReader): LoginRequestDTO {
        var password: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
                1 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped, the name first because selectName did not consume
                    // it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the same key appears twice, the later value wins.
        return LoginRequestDTO(
            password = password ?: throw Util.missingProperty("password", "password", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequestDTO?) {
        // Writing a null DTO throws, so callers that want null output must use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
