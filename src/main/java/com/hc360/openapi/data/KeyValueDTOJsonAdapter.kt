/*
 * Converts KeyValueDTO to and from a JSON object with two required string members, "key" and
 * "value". fromJson stores each member in a nullable local as its name arrives, in any order. It
 * builds the DTO only after the whole object has been read, so a missing member is detected at the
 * end. toJson writes both names in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KeyValueDTOJsonAdapter(moshi: Moshi) : JsonAdapter<KeyValueDTO>() {
    /**
     * selectName returns the index of a matched name (0 for "key", 1 for "value") or -1 for any
     * other name, and that index drives the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "key",
            "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(KeyValueDTO)": 20 + 1 + 11 +
     * 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter").append('(').append("KeyValueDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): KeyValueDTO {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a repeated name simply
                // overwrites the earlier value.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key", "key", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member absent from the object fails here, after endObject, and the error names its
        // JSON key.
        return KeyValueDTO(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeyValueDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
