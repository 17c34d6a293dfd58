/*
 * Converts SchedulerSourceSsoConditionsDTO to and from JSON with Moshi, using one nullable string
 * adapter for both keys. fromJson records which keys were present in a bit mask. It then picks the
 * primary constructor, or the cached default-argument constructor when a key was missing. toJson
 * writes both names in order and rejects a null value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SchedulerSourceSsoConditionsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchedulerSourceSsoConditionsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notBefore", "notOnOrAfter")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "notBefore")

    @Volatile
    private var constructorRef: Constructor<SchedulerSourceSsoConditionsDTO>? = null

    override fun fromJson(reader: JsonReader): SchedulerSourceSsoConditionsDTO {
        var notBefore: String? = null
        var notOnOrAfter: String? = null
        // Bit 0 stands for notBefore and bit 1 for notOnOrAfter; each is cleared when its key is
        // read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    notBefore = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    notOnOrAfter = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both low bits cleared, so both keys were present.
        if (mask0 == -4) {
            return SchedulerSourceSsoConditionsDTO(
                notBefore = notBefore,
                notOnOrAfter = notOnOrAfter,
            )
        } else {
            val localConstructor = this.constructorRef ?: SchedulerSourceSsoConditionsDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only notBefore is present, the mask stays -2, so notOnOrAfter takes its
            // declared default of null; the trailing null fills the constructor-marker parameter.
            return localConstructor.newInstance(notBefore, notOnOrAfter, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SchedulerSourceSsoConditionsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notBefore")
        this.nullableStringAdapter.toJson(writer, value_.notBefore)
        writer.name("notOnOrAfter")
        this.nullableStringAdapter.toJson(writer, value_.notOnOrAfter)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 53 matches the length of the appended text.
        return buildString(53) { append("GeneratedJsonAdapter(SchedulerSourceSsoConditionsDTO)") }
    }
}
