/*
 * Reads and writes LanguageDTO as a JSON object with four required members. Three adapters are
 * fetched from the given Moshi once, at construction, and reused on every call; stringAdapter
 * serves both aws_abbr and name. fromJson fills nullable locals as matching names appear, in any
 * order, and skips unknown members. Only after endObject does it check that all four arrived.
 * toJson emits the members in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class LanguageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "aws_abbr",
            "formal",
            "id",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "awsAbbr")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "formal")

    /**
     * The lookup happens here, not on first use, so a Moshi that cannot supply a UUID adapter
     * makes construction fail.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "id")

    /**
     * The capacity of 33 matches "GeneratedJsonAdapter(LanguageDTO)" exactly.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter").append('(').append("LanguageDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): LanguageDTO {
        var awsAbbr: String? = null
        var formal: Boolean? = null
        var id: UUID? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The indexes 0 to 3 follow the order of names in options. A JSON null for any of
                // them throws unexpectedNull, naming both the Kotlin property and the JSON key.
                0 -> awsAbbr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awsAbbr",
                        "aws_abbr", reader)
                1 -> formal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formal",
                        "formal", reader)
                2 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing member is reported by its JSON name; for example, an object lacking
        // "formal" fails here even though the other three members parsed.
        return LanguageDTO(
                awsAbbr = awsAbbr ?: throw Util.missingProperty("awsAbbr", "aws_abbr", reader),
                formal = formal ?: throw Util.missingProperty("formal", "formal", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value is rejected with a NullPointerException, and callers that need to write null
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LanguageDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aws_abbr")
        stringAdapter.toJson(writer, value_.awsAbbr)
        writer.name("formal")
        booleanAdapter.toJson(writer, value_.formal)
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
