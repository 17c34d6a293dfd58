/*
 * Converts ContentCategoryRequestDTO to and from a JSON object with two required properties: id as
 * a UUID and name as a String. There are no defaulted parameters, so fromJson always calls the
 * constructor directly, with no bit mask or reflection.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentCategoryRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentCategoryRequestDTO>() {
    /**
     * Index 0 is id and index 1 is name, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Skips unknown names. A null for either field throws at once, a missing field throws after
     * endObject, and a repeated name keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): ContentCategoryRequestDTO {
        var id: UUID? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentCategoryRequestDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    /**
     * Writes id then name; passing null throws, so callers with nullable values need nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: ContentCategoryRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the returned text.
     */
    public override fun toString(): String = buildString(47) {
                append("GeneratedJsonAdapter(ContentCategoryRequestDTO)")
            }
}
