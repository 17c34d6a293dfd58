/*
 * Reads and writes ChallengeImageResponseDTO as a one-key JSON object for Moshi. fromJson skips
 * unknown keys and keeps the last value seen for a repeated path key. It throws on an explicit
 * null, and throws after the object ends if path never appeared. toJson writes the single key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeImageResponseDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChallengeImageResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "path")

    override fun fromJson(reader: JsonReader): ChallengeImageResponseDTO {
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, before the missing-key check after
                // endObject can run.
                0 -> path = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("path", "path", reader)
            }
        }
        reader.endObject()
        return ChallengeImageResponseDTO(
                path = path ?:
                        throw Util.missingProperty("path", "path", reader)
            )
    }

    /**
     * A null value_ throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeImageResponseDTO?) {
        if (value_ == null) {
            throw
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ChallengeImageResponseDTO").append(')') }
}
