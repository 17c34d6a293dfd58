/*
 * Reads and writes BelnovelProfileLocationDTO, where timezone is required and country_code may be
 * absent or null. A bit mask records which defaulted constructor parameters actually appeared in
 * the JSON. That mask decides whether the plain constructor or Kotlin's default-argument
 * constructor builds the result.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BelnovelProfileLocationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BelnovelProfileLocationDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timezone", "country_code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timezone")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * Caches the reflected default-argument constructor. Concurrent first calls may each look it
     * up, and either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<BelnovelProfileLocationDTO>? = null

    override fun fromJson(reader: JsonReader): BelnovelProfileLocationDTO {
        var timezone: String? = null
        var countryCode: String? = null
        // All bits start set, meaning every defaulted parameter takes its default; only bit 1, for
        // countryCode, is ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                1 -> {
                    // Unlike timezone, a JSON null is accepted here and still counts as present.
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -3 (0xFFFFFFFD) means country_code was seen, so the plain constructor runs.
        // {"timezone":"UTC","country_code":null} gives countryCode null directly, while
        // {"timezone":"UTC"} leaves the mask at -1 and takes the reflective path.
        return if (mask == 0xFFFFFFFD.toInt()) {
            @Suppress("UNCHECKED_CAST")
            BelnovelProfileLocationDTO(
                timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                countryCode = countryCode
            )
        } else {
            // Defaults are applied through the synthetic constructor taking the bit mask
            val localConstructor: Constructor<BelnovelProfileLocationDTO> = this.constructorRef ?:
            BelnovelProfileLocationDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker slot; a missing timezone still
            // throws before the call.
            localConstructor.newInstance(
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                countryCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BelnovelProfileLocationDTO?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("country_code")
        // A null country code is passed to the writer, whose serializeNulls setting decides
        // whether the pair is written.
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BelnovelProfileLocationDTO").append(')')
    }
}
