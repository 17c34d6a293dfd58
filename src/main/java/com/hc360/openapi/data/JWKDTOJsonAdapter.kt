/*
 * Moshi adapter between a JSON object of six string members and JWKDTO. fromJson walks the object
 * once, routes each recognised key through a single shared String adapter into its own local, and
 * skips the rest. Once the object closes, every local must be set, or missingProperty is thrown
 * naming the absent key. toJson emits the six keys in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
class JWKDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JWKDTO>() {
    /**
     * Position in this list is the index matched in fromJson, from alg at 0 to use at 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "alg",
            "e",
            "kid",
            "kty",
            "n",
            "use",
        )

    /**
     * One adapter serves all six properties, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "alg",
        )

    override fun fromJson(reader: JsonReader): JWKDTO {
        var alg: String? = null
        var e: String? = null
        var kid: String? = null
        var kty: String? = null
        var n: String? = null
        var use: String? = null

        reader.beginObject()
        // Keys may arrive in any order; a duplicate key overwrites the earlier value instead of
        // failing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected with unexpectedNull, which is a separate error
                    // from the missing-key error raised after the loop.
                    alg = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alg", "alg", reader)
                }
                1 -> {
                    e = stringAdapter.fromJson(reader) ?: throw unexpectedNull("e", "e", reader)
                }
                2 -> {
                    kid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kid", "kid", reader)
                }
                3 -> {
                    kty = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kty", "kty", reader)
                }
                4 -> {
                    n = stringAdapter.fromJson(reader) ?: throw unexpectedNull("n", "n", reader)
                }
                5 -> {
                    use = stringAdapter.fromJson(reader) ?: throw unexpectedNull("use", "use", reader)
                }
            }
        }
        reader.endObject()

        // Checks run in parameter order, so when several keys are absent the error names the first
        // of them; for example, alg is reported before kid.
        return JWKDTO(
            alg = alg ?: throw missingProperty("alg", "alg", reader),
            e = e ?: throw missingProperty("e", "e", reader),
            kid = kid ?: throw missingProperty("kid", "kid", reader),
            kty = kty ?: throw missingProperty("kty", "kty", reader),
            n = n ?: throw missingProperty("n", "n", reader),
            use = use ?: throw missingProperty("use", "use", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: JWKDTO?,
    ) {
        // Null input is refused; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alg")
        stringAdapter.toJson(writer, value.alg)

        writer.name("e")
        stringAdapter.toJson(writer, value.e)

        writer.name("kid")
        stringAdapter.toJson(writer, value.kid)

        writer.name("kty")
        stringAdapter.toJson(writer, value.kty)

        writer.name("n")
        stringAdapter.toJson(writer, value.n)

        writer.name("use")
        stringAdapter.toJson(writer, value.use)

        writer.endObject()
    }

    /**
     * Capacity 28 is 21 + 6 + 1, the exact length of the result.
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("JWKDTO").append(')')
        }
}
