/*
 * Moshi adapter for JWKSResponseDTO, whose single property propertyKeys is carried under the JSON
 * key keys. fromJson reads that key with a List<JWKDTO> adapter, ignores all other keys, and
 * requires the list to be present and non-null. toJson writes the list back under keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
class JWKSResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JWKSResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keys")

    /**
     * Built from a parameterized List<JWKDTO> type, so Moshi supplies a list adapter that decodes
     * each element as a JWKDTO.
     */
    private val listOfJWKDTOAdapter: JsonAdapter<List<JWKDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JWKDTO::class.java
            ),
            emptySet(),
            "propertyKeys",
        )

    override fun fromJson(reader: JsonReader): JWKSResponseDTO {
        var propertyKeys: List<JWKDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Errors name both the Kotlin property, propertyKeys, and the JSON key, keys,
                    // because the two differ. An empty array is accepted.
                    propertyKeys =
                        listOfJWKDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "propertyKeys",
                            "keys",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        return JWKSResponseDTO(
            propertyKeys = propertyKeys ?: throw missingProperty("propertyKeys", "keys", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: JWKSResponseDTO?,
    ) {
        // Null is rejected; wrap with nullSafe() to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keys")
        listOfJWKDTOAdapter.toJson(writer, value.propertyKeys)

        writer.endObject()
    }

    /**
     * 37 is 21 + 15 + 1 characters, the exact output length.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("JWKSResponseDTO").append(')')
        }
}
