/*
 * Converts MibeVelBiometricOptionalBiometricDTO to and from a JSON object with keys id and name,
 * both optional and nullable. fromJson skips unknown keys and clears one mask bit for each key it
 * reads. If both keys were read, it calls the constructor directly; otherwise it uses a reflective
 * defaults constructor cached in constructorRef, so missing fields take their declared null
 * defaults. toJson always writes both keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class MibeVelBiometricOptionalBiometricDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MibeVelBiometricOptionalBiometricDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<MibeVelBiometricOptionalBiometricDTO>? = null

    override fun fromJson(reader: JsonReader): MibeVelBiometricOptionalBiometricDTO {
        var id: UUID? = null

        var name: String? = null

        // Bit 0 (value 1) stands for id and bit 1 (value 2) stands for name, and a set bit means
        // that parameter still needs its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableUUIDAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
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
        if (localMask == 0xfffffffc.toInt()) {
            return MibeVelBiometricOptionalBiometricDTO(
                id = id,
                name = name
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor: Constructor<MibeVelBiometricOptionalBiometricDTO>? =
                this.constructorRef
            // The constructor is looked up once and then reused, though concurrent first calls may
            // each perform the lookup before one of them stores it.
            if (constructor == null) {
                constructor =
                    MibeVelBiometricOptionalBiometricDTO::class.java.getDeclaredConstructor(
                        UUID::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )

                this.constructorRef = constructor
            }

            // The trailing null fills the DefaultConstructorMarker parameter of the synthetic
            // constructor.
            return constructor.newInstance(id, name, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MibeVelBiometricOptionalBiometricDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableUUIDAdapter.toJson(writer, value.id)
        // A null name is still passed to the nullable adapter, and whether it appears in the
        // output depends on the writer's null setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("MibeVelBiometricOptionalBiometricDTO").append(")")
        }
    }
}
