/*
 * Converts MibeVelDenialDetailsDTO to and from JSON objects whose five keys may appear in any
 * order or not at all. fromJson decodes each known key through a nullable adapter and clears that
 * key's bit in a mask. With every key present it calls the primary constructor; otherwise it calls
 * the Kotlin defaults constructor, found once by reflection and cached, so absent properties take
 * their declared null defaults. toJson writes all five keys back in options order. The options and
 * adapters are created once per instance.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class MibeVelDenialDetailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MibeVelDenialDetailsDTO>() {

    /**
     * Filled on the first read that lacks some key. A race between threads only repeats the
     * lookup, since both store an equal handle.
     */
    @Volatile
    private var constructorRef: Constructor<MibeVelDenialDetailsDTO>? = null

    /**
     * The indices of these names are the branch numbers used in fromJson, so adding or reordering
     * keys must change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cutoffDate",
            "deniedDate",
            "deniedReason",
            "deniedReasonId",
            "id"
    )
    /**
     * The three string properties share this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "cutoffDate")
    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "deniedReasonId")
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun toString(): kotlin.String = buildString(51) { append("GeneratedJsonAdapter(").append("MibeVelDenialDetailsDTO").append(')') }

    override fun fromJson(reader: JsonReader): MibeVelDenialDetailsDTO {
        var cutoffDate: kotlin.String? = null
        var deniedDate: kotlin.String? = null
        var deniedReason: kotlin.String? = null
        var deniedReasonId: UUID? = null
        var id: kotlin.Int? = null
        // Bit n is cleared when the key at options index n is read. Reading all five keys clears
        // bits 0 through 4 and leaves 0xffffffe0, the value tested after the loop. A JSON null
        // counts as present.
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
                    // Names outside options are skipped along with their values, so extra server
                    // fields do not fail parsing.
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
            MibeVelDenialDetailsDTO(
                    cutoffDate = cutoffDate,
                    deniedDate = deniedDate,
                    deniedReason = deniedReason,
                    deniedReasonId = deniedReasonId,
                    id = id
                )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef: Constructor<MibeVelDenialDetailsDTO>? = this.constructorRef
            if (constructorRef == null) {
                // Example: a body with only cutoffDate and id clears bits 0 and 4 and gives mask
                // 0xffffffee, so deniedDate, deniedReason and deniedReasonId fall to their
                // defaults. The lookup lists the five property types, then the primitive int mask
                // and the marker type.
                constructorRef = MibeVelDenialDetailsDTO::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        UUID::class.java,
                        kotlin.Int::class.javaObjectType,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Set bits in mask0 mark the arguments the constructor replaces with defaults, and
            // null fills the marker parameter.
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

    /**
     * A null value throws at once instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: MibeVelDenialDetailsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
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
