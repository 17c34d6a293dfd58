/*
 * Converts BelnovelProfileMobileDTO to and from a JSON object with one key, requiring a non-null
 * token and ignoring any other keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelnovelProfileMobileDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BelnovelProfileMobileDTO>() {
    /**
     * selectName yields 0 for token and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): BelnovelProfileMobileDTO {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate token replaces an earlier one; an explicit null throws
                // immediately.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no token key, such as {}, ends the loop with token still null and fails
        // here.
        return BelnovelProfileMobileDTO(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BelnovelProfileMobileDTO?) {
        // Writing null is refused unless the adapter is wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BelnovelProfileMobileDTO").append(')')
    }
}
