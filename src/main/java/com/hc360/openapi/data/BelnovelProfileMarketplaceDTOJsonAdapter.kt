/*
 * Converts BelnovelProfileMarketplaceDTO to and from a JSON object with the keys token and url,
 * both required and non-null. Reading fills two locals in any key order, skips unknown keys and
 * only then builds the DTO. Writing always emits token followed by url.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelnovelProfileMarketplaceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BelnovelProfileMarketplaceDTO>() {
    /**
     * Index 0 is token and index 1 is url, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "url")

    /**
     * Shared by both properties, even though it is labelled for token.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): BelnovelProfileMarketplaceDTO {
        var token: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"url":"x"} gets through the loop but fails here because token was never
        // set; {"token":null} fails earlier, inside the loop.
        return BelnovelProfileMarketplaceDTO(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BelnovelProfileMarketplaceDTO?) {
        // Null is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BelnovelProfileMarketplaceDTO").append(')')
    }
}
