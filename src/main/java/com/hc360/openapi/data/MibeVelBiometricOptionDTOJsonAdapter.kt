/*
 * Converts MibeVelBiometricOptionDTO to and from a JSON object with keys value and name. fromJson
 * reads keys in any order, skips unknown ones, requires a non-null value, and records in a bit
 * mask whether name appeared. If name appeared, fromJson calls the constructor directly; otherwise
 * a reflective defaults constructor, cached in constructorRef, applies name's default. toJson
 * writes both keys and rejects a null object.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MibeVelBiometricOptionDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MibeVelBiometricOptionDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<MibeVelBiometricOptionDTO>? = null

    override fun fromJson(reader: JsonReader): MibeVelBiometricOptionDTO {
        var value: String? = null

        var name: String? = null

        // All bits set means every parameter uses its default; clearing bit 1 (value 2) records
        // that name was read, even when it was an explicit null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = stringAdapter.fromJson(reader)
                    // An explicit JSON null for the required value fails here, while a missing key
                    // fails after the loop.
                    if (value == null) throw Util.unexpectedNull("value__", "value", reader)

                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()

                }
            }
        }
        reader.endObject()
        val localMask = mask
        // Every defaulted parameter was present, so the primary constructor can be used
        if (localMask == 0xfffffffd.toInt()) {
            if (value == null) {
                throw Util.missingProperty("value__", "value", reader)
            }

            return MibeVelBiometricOptionDTO(value, name)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor: Constructor<MibeVelBiometricOptionDTO>? =
                this.constructorRef
            if (constructor == null) {
                constructor =
                    MibeVelBiometricOptionDTO::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )

                this.constructorRef = constructor
            }
            if (value == null) {
                throw Util.missingProperty("value__", "value", reader)
            }
            // Bit 1 still being set tells the constructor to use name's default, and the trailing
            // null fills the marker parameter.
            return constructor.newInstance(value, name, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MibeVelBiometricOptionDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("MibeVelBiometricOptionDTO").append(")")
        }
    }
}
