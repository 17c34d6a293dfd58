/*
 * Converts between JSON objects and MarkSectionRequestDTO, whose one field is an integer page.
 * fromJson scans the keys through options and fills a nullable local. It builds the DTO only after
 * endObject, and fails if page never appeared. toJson writes the page key unconditionally.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON serializer for [MarkSectionRequestDTO] to be used by moshi
 *
 * @see MarkSectionRequestDTO
 **/
class MarkSectionRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MarkSectionRequestDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("page")

    /**
     * Looks up Moshi's adapter for the primitive int class.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> =
        moshi.adapter(kotlin.Int::class.javaPrimitiveType!!, emptySet(), "page")


    /**
     * 43 = 21 prefix characters + 21 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("MarkSectionRequestDTO")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MarkSectionRequestDTO {
        var page: kotlin.Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order. Unknown keys take the -1 branch, which must skip
                // both the name and its value to keep the reader aligned.
                0 -> page =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkSectionRequestDTO(
            page ?: throw Util.missingProperty("page", "page", reader)
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: MarkSectionRequestDTO?) {
        // Null is rejected rather than written as JSON null; callers that need null support wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.endObject()
    }
}
