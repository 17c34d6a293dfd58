/*
 * Converts MibeVelOptionalBiometricDTO to and from a JSON object with optional "id" and "name"
 * keys. fromJson reads the keys in any order, skips unknown ones and tracks the keys it saw in a
 * two-bit mask. When both keys were seen it calls the primary constructor; otherwise a cached
 * reflective defaults constructor leaves the absent property at its null default. toJson writes
 * both keys, null values included, through the same adapters.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class MibeVelOptionalBiometricDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MibeVelOptionalBiometricDTO>() {

    /**
     * Looked up lazily on the first object missing a key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<MibeVelOptionalBiometricDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name"
    )
    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "name")

    override fun toString(): kotlin.String = buildString(55) { append("GeneratedJsonAdapter(").append("MibeVelOptionalBiometricDTO").append(')') }

    override fun fromJson(reader: JsonReader): MibeVelOptionalBiometricDTO {
        var id: UUID? = null
        var name: kotlin.String? = null
        // Bit 0 tracks id and bit 1 tracks name, and reading both leaves 0xfffffffc. A key given
        // as JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unrecognised keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // Every property was present: the primary constructor suffices, otherwise defaults are applied through the mask
        return if (mask0 == 0xfffffffc.toInt()) {
            MibeVelOptionalBiometricDTO(
                    id = id,
                    name = name
                )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef: Constructor<MibeVelOptionalBiometricDTO>? = this.constructorRef
            if (constructorRef == null) {
                // Example: a body holding only "name" clears bit 1 but not bit 0, so the mask is
                // 0xfffffffd and id gets its default. The constructor takes UUID, String, the int
                // mask and the marker type.
                constructorRef = MibeVelOptionalBiometricDTO::class.java.getDeclaredConstructor(
                        UUID::class.java,
                        kotlin.String::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The mask selects which arguments take defaults, and null fills the marker slot.
            constructorRef.newInstance(
                    id,
                    name,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: MibeVelOptionalBiometricDTO?) {
        // A null value cannot be written by this adapter and throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableUUIDAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
