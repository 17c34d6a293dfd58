/*
 * Reads and writes CompletionProofDTO through Moshi, using one nullable String adapter for both
 * properties. fromJson matches keys against a two-name table and skips unknown ones. Because
 * neither property is required, it calls the constructor directly with whatever it found, leaving
 * absent keys null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompletionProofDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompletionProofDTO>() {
    /**
     * Indices 0 and 1 in this table select the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path", "proofDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "path")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter("); append("CompletionProofDTO"); append(')') }

    /**
     * An empty object yields a CompletionProofDTO with both fields null, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): CompletionProofDTO {
 
            var path: String? = null
            var proofDescription: String? = null
 
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
 reader.skipName()
 reader.skipValue()
                }
                0 -> {
                    path = nullableStringAdapter.fromJson(reader)
 
                }
                1 -> {
                    proofDescription = nullableStringAdapter.fromJson(reader)
 
                }
            }
        }
        reader.endObject()
        return CompletionProofDTO(
            path = path,
            proofDescription = proofDescription,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompletionProofDTO?) {
 // Null input is refused here; wrapping the adapter with nullSafe() allows it.
 if (value_ == null) {
 throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
 }

        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("proofDescription")
        nullableStringAdapter.toJson(writer, value_.proofDescription)
        writer.endObject()
    }
}
