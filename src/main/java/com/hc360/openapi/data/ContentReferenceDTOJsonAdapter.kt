/*
 * Reads and writes ContentReferenceDTO as a JSON object with an id and a type, and both are
 * required. fromJson matches each name through options to its adapter and skips unknown names. It
 * builds the DTO only after the object is closed. toJson writes both fields in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ContentReferenceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentReferenceDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    private val contentTypeDTOAdapter: JsonAdapter<ContentTypeDTO> =
        moshi.adapter(ContentTypeDTO::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ContentReferenceDTO {
        var id: UUID? = null
        var type: ContentTypeDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here at once; a missing key is only caught when the
                    // DTO is built below.
                    id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    type = contentTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
                }
            }
        }
        reader.endObject()
        // Duplicate keys are not rejected: the last value read for id or type is the one used.
        return ContentReferenceDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentReferenceDTO?) {
        // Null input is refused, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("type")
        contentTypeDTOAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(41).apply {
        append("GeneratedJsonAdapter(").append("ContentReferenceDTO").append(')')
    }.toString()
}
