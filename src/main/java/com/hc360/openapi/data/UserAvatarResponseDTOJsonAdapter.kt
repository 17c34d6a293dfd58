/*
 * Reads and writes a UserAvatarResponseDTO as a JSON object with one required string field, path,
 * and hands the string itself to an adapter taken from the given Moshi instance. Parsing fails if
 * path is absent or is an explicit JSON null, and any other names are skipped.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAvatarResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAvatarResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

    override fun fromJson(reader: JsonReader): UserAvatarResponseDTO =
        reader.run {
            var path: String? = null

            beginObject()
            while (hasNext()) {
                // selectName yields 0 for path and -1 for any other name, so extra fields are
                // consumed and ignored rather than rejected.
                when (selectName(options)) {
                    0 ->
                        path =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "path",
                                "path",
                                reader,
                            )

                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // A repeated path key overwrites the earlier value, and only a path that never
            // appeared triggers this missing-property error.
            UserAvatarResponseDTO(path = path ?: throw Util.missingProperty("path", "path", reader))
        }

    override fun toJson(
        writer: JsonWriter,
        value: UserAvatarResponseDTO?,
    ): Unit =
        writer.run {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            beginObject()
            name("path")
            stringAdapter.toJson(writer, value.path)
            endObject()
        }

    /**
     * Capacity 43 is the 21-character prefix plus the 21-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(")
        append("UserAvatarResponseDTO")
        append(')')
    }

}
