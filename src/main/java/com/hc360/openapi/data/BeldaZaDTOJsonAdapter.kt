/*
 * Converts BeldaZaDTO to and from JSON through Moshi's streaming reader and writer. fromJson
 * matches each key against a prebuilt option list, hands values to Int and String adapters from
 * the supplied Moshi, then builds the object once the JSON object closes. toJson writes id, then
 * period.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [BeldaZaDTO].
 */
@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION")
class BeldaZaDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BeldaZaDTO>() {
    /**
     * The order sets the indexes selectName returns: 0 for id, 1 for period.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "period")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "period")

    override fun fromJson(reader: JsonReader): BeldaZaDTO {
        reader.beginObject()
        var id: Int? = null
        var period: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and keys outside the options return -1
            // and are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> period = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("period", "period", reader)
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the object ends, so an absent id fails even
        // when period was read.
        return BeldaZaDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            period = period ?: throw Util.missingProperty("period", "period", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BeldaZaDTO?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("period")
        stringAdapter.toJson(writer, value.period)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BeldaZaDTO").append(')')
    }
}
