/*
 * Maps LanguageRequestDTO to and from a JSON object with a single required "language" string.
 * fromJson ignores any other members, rejects an explicit null at once and rejects a missing key
 * after the object closes. toJson always writes the one member.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LanguageRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "language")

    /**
     * The capacity of 40 equals 20 + 1 + 18 + 1 for "GeneratedJsonAdapter(LanguageRequestDTO)".
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter").append('(').append("LanguageRequestDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): LanguageRequestDTO {
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "language" appears twice, the last value wins, because each match just
                // reassigns the local.
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                        "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Inputs such as {} or {"other":1} both reach this point with language still null and fail
        // here.
        return LanguageRequestDTO(
                language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
