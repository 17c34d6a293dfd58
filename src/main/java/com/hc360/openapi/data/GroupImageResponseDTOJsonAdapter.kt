/*
 * Moshi adapter for GroupImageResponseDTO. Reading keeps only the path key, skips every other key,
 * and fails if path is null or absent. Writing emits an object holding path alone.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GroupImageResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupImageResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "path")

    /**
     * Capacity 43 matches the result: 21 characters of prefix, 21 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GroupImageResponseDTO").append(')') }

    override fun fromJson(reader: JsonReader): GroupImageResponseDTO {
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A path given as JSON null throws immediately; if path appears twice, the last
                // value wins.
                0 -> path = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("path",
                    "path", reader)
            }
        }
        reader.endObject()
        // Reached after the whole object is consumed, so a missing path key throws missingProperty
        // only at this point.
        return GroupImageResponseDTO(
            path =
                    path ?: throw missingProperty("path", "path", reader)
            )
    }

    /**
     * Writing null throws; callers that need null output must use nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value: GroupImageResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        this.stringAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
