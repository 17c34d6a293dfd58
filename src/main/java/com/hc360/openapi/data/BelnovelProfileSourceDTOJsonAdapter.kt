/*
 * Reads and writes the three-field profile source object through Moshi, sharing one String adapter
 * for every field. fromJson walks the object once and matches each key by its position in a fixed
 * options table. It builds the DTO only after the object closes, so that absent keys can be
 * reported. toJson writes the keys in a fixed order and rejects a null value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelnovelProfileSourceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BelnovelProfileSourceDTO>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName follow the order of these names, so reordering
     * them changes which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connected_at", "last_processed_at",
            "type")

    /**
     * The trailing name only appears in error messages; one adapter serves all three fields
     * because each is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "connectedAt")

    override fun fromJson(reader: JsonReader): BelnovelProfileSourceDTO {
        reader.beginObject()
        var connectedAt: String? = null
        var lastProcessedAt: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here at once, unlike a missing key,
                // which fails only after endObject.
                0 -> connectedAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("connectedAt", "connected_at", reader)
                1 -> lastProcessedAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastProcessedAt", "last_processed_at", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // An index of -1 means an unknown key, so both its name and its value are
                    // skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A variable is still null only if its key never appeared; for example, an object with
        // just connected_at and type fails on lastProcessedAt.
        return BelnovelProfileSourceDTO(
            connectedAt = connectedAt ?: throw Util.missingProperty("connectedAt",
                    "connected_at", reader),
            lastProcessedAt = lastProcessedAt ?: throw
                    Util.missingProperty("lastProcessedAt", "last_processed_at", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BelnovelProfileSourceDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connected_at")
        stringAdapter.toJson(writer, value.connectedAt)
        writer.name("last_processed_at")
        stringAdapter.toJson(writer, value.lastProcessedAt)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The 45 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BelnovelProfileSourceDTO").append(')')
        }
}
