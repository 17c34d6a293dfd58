/*
 * Converts MibeVelDenialDTO objects to and from JSON objects with five optional keys, using
 * Moshi's streaming reader and writer. fromJson reads keys in any order and decodes each value
 * with a shared nullable adapter. It records in a bit mask which keys appeared, then builds the
 * object directly or through a cached reflective constructor that applies defaults for the missing
 * ones. toJson writes the same five keys in a fixed order. The key options and value adapters are
 * built once per adapter instance and reused on every call.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class MibeVelDenialDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MibeVelDenialDTO>() {

    /**
     * Cached handle to the Kotlin defaults constructor, looked up when the first partial object is
     * read. Two threads may both look it up, and either stored result serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<MibeVelDenialDTO>? = null

    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cutoffDate",
            "deniedDate",
            "deniedReason",
            "deniedReasonId",
            "id"
    )
    /**
     * One string adapter serves all three string properties.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "cutoffDate")
    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "deniedReasonId")
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun toString(): kotlin.String = buildString(44) { append("GeneratedJsonAdapter(").append("MibeVelDenialDTO").append(')') }

    override fun fromJson(reader: JsonReader): MibeVelDenialDTO {
        var cutoffDate: kotlin.String? = null
        var deniedDate: kotlin.String? = null
        var deniedReason: kotlin.String? = null
        var deniedReasonId: UUID? = null
        var id: kotlin.Int? = null
        // Starts with all 32 bits set, and each key read clears its own bit, from bit 0 for
        // cutoffDate up to bit 4 for id. A key present with JSON null still clears its bit, so
        // null then takes the place of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cutoffDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deniedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deniedReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deniedReasonId = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // An unknown key is dropped together with its value, so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // Every property was present: the primary constructor suffices, otherwise defaults are applied through the mask
        return if (mask0 == 0xffffffe0.toInt()) {
            MibeVelDenialDTO(
                    cutoffDate = cutoffDate,
                    deniedDate = deniedDate,
                    deniedReason = deniedReason,
                    deniedReasonId = deniedReasonId,
                    id = id
                )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef: Constructor<MibeVelDenialDTO>? = this.constructorRef
            if (constructorRef == null) {
                // Example: a body missing only id leaves bit 4 set, giving mask 0xfffffff0, so
                // this path runs. The parameter list is the five property types, then the int mask
                // and the marker type that Kotlin adds to its defaults constructor.
                constructorRef = MibeVelDenialDTO::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        UUID::class.java,
                        kotlin.Int::class.javaObjectType,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Set bits in the mask tell the constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot.
            constructorRef.newInstance(
                    cutoffDate,
                    deniedDate,
                    deniedReason,
                    deniedReasonId,
                    id,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: MibeVelDenialDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each property is handed to its adapter even when it is null, in the same order as
        // options.
        writer.name("cutoffDate")
        nullableStringAdapter.toJson(writer, value.cutoffDate)
        writer.name("deniedDate")
        nullableStringAdapter.toJson(writer, value.deniedDate)
        writer.name("deniedReason")
        nullableStringAdapter.toJson(writer, value.deniedReason)
        writer.name("deniedReasonId")
        nullableUUIDAdapter.toJson(writer, value.deniedReasonId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
