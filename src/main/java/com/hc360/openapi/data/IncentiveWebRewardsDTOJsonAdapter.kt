/*
 * Moshi adapter mapping a JSON object with the keys isHardCoded and url to IncentiveWebRewardsDTO
 * and back. fromJson reads each known key into a nullable local through the Boolean or String
 * adapter, skips unknown keys, and then builds the object, so both keys must be present and
 * non-null. toJson writes the two keys in the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
class IncentiveWebRewardsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IncentiveWebRewardsDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isHardCoded",
            "url",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isHardCoded",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun fromJson(reader: JsonReader): IncentiveWebRewardsDTO {
        var isHardCoded: Boolean? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is isHardCoded and 1 is url, following options; -1 marks any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isHardCoded = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isHardCoded", "isHardCoded", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()

        // No defaults exist here, so a missing key throws missingProperty and does not fall back;
        // for example, an object holding only url fails on isHardCoded.
        return IncentiveWebRewardsDTO(
            isHardCoded = isHardCoded ?: throw missingProperty("isHardCoded", "isHardCoded", reader),
            url = url ?: throw missingProperty("url", "url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: IncentiveWebRewardsDTO?,
    ) {
        // Null is refused; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isHardCoded")
        booleanAdapter.toJson(writer, value.isHardCoded)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    /**
     * Capacity 44 equals the length of GeneratedJsonAdapter(IncentiveWebRewardsDTO): 21 + 22 + 1.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("IncentiveWebRewardsDTO").append(')')
        }
}
