/*
 * Reads and writes CheckCensusResponseDTO as a JSON object with one member, censusToken. fromJson
 * ignores other keys and throws if censusToken is null or missing. toJson rejects a null DTO and
 * always writes the key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CheckCensusResponseDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckCensusResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("censusToken")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "censusToken")

    public override fun fromJson(reader: JsonReader): CheckCensusResponseDTO {
        var censusToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are consumed, both name and value, so extra members do not break
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here; if censusToken repeats, the last value wins.
                    censusToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("censusToken",
                            "censusToken", reader)
                }
            }
        }
        reader.endObject()
        // Reaching this point with null means the key was absent, so an input of {} throws a
        // missing-property error.
        return CheckCensusResponseDTO(censusToken = censusToken ?:
        throw Util.missingProperty("censusToken", "censusToken", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CheckCensusResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("censusToken")
        stringAdapter.toJson(writer, value_.censusToken)
        writer.endObject()
    }

    /**
     * The capacity 44 is the 21-character prefix, plus the 22-character class name, plus one
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CheckCensusResponseDTO").append(')')
    }
}
