/*
 * Moshi adapter that turns a JSON object into an InTrackingDTO and back. fromJson matches each key
 * against options, decodes its value into a local with the adapter for that property's type, and
 * records in mask which of the two nullable, defaulted properties appeared. After the object
 * closes, the mask chooses between the ordinary constructor and a reflectively found synthetic one
 * that fills in defaults; that constructor is cached in constructorRef for later calls. toJson
 * writes all seven properties in a fixed order, handing nulls to the nullable adapters.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
class InTrackingDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InTrackingDTO>() {
    /**
     * Key order fixes the indices returned by selectName, so the branches in fromJson must stay
     * aligned with it: date is 0 and healthTrackerId is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "provider",
            "taskType",
            "trackedAmount",
            "trackedAtUTC",
            "createdAt",
            "healthTrackerId",
        )

    /**
     * Shared by date and trackedAtUTC, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    private val trackingProviderDTOAdapter: JsonAdapter<TrackingProviderDTO> =
        moshi.adapter(
            TrackingProviderDTO::class.java,
            emptySet(),
            "provider",
        )

    private val enumTrackingTypeDTOAdapter: JsonAdapter<EnumTrackingTypeDTO> =
        moshi.adapter(
            EnumTrackingTypeDTO::class.java,
            emptySet(),
            "taskType",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "trackedAmount",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "createdAt",
        )

    private val nullableUUIDAdapter: JsonAdapter<UUID?> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "healthTrackerId",
        )

    @Volatile
    private var constructorRef: Constructor<InTrackingDTO>? = null

    override fun fromJson(reader: JsonReader): InTrackingDTO {
        var date: String? = null
        var provider: TrackingProviderDTO? = null
        var taskType: EnumTrackingTypeDTO? = null
        var trackedAmount: Int? = null
        var trackedAtUTC: String? = null
        var createdAt: String? = null
        var healthTrackerId: UUID? = null

        // Every bit starts set. Bit 5 (0x20) is cleared when createdAt is read and bit 6 (0x40)
        // when healthTrackerId is read, matching their parameter positions.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options, so the name and
                    // its whole value are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property fails here, while an absent
                    // key is caught later by missingProperty; a repeated key simply overwrites the
                    // earlier value.
                    date = stringAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
                }
                1 -> {
                    provider = trackingProviderDTOAdapter.fromJson(reader) ?: throw unexpectedNull("provider", "provider", reader)
                }
                2 -> {
                    taskType = enumTrackingTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("taskType", "taskType", reader)
                }
                3 -> {
                    trackedAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull("trackedAmount", "trackedAmount", reader)
                }
                4 -> {
                    trackedAtUTC = stringAdapter.fromJson(reader) ?: throw unexpectedNull("trackedAtUTC", "trackedAtUTC", reader)
                }
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // and not replaced by the default.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    healthTrackerId = nullableUUIDAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF9F is -1 with bits 5 and 6 cleared. If only createdAt arrived, mask is
        // 0xFFFFFFDF, which fails this test, and the still-set bit 6 tells the synthetic
        // constructor to use the default for healthTrackerId.
        if (mask == 0xFFFFFF9F.toInt()) {
            // Both defaulted properties were present, so the constructor is invoked directly
            return InTrackingDTO(
                date = date ?: throw missingProperty("date", "date", reader),
                provider = provider ?: throw missingProperty("provider", "provider", reader),
                taskType = taskType ?: throw missingProperty("taskType", "taskType", reader),
                trackedAmount = trackedAmount ?: throw missingProperty("trackedAmount", "trackedAmount", reader),
                trackedAtUTC = trackedAtUTC ?: throw missingProperty("trackedAtUTC", "trackedAtUTC", reader),
                createdAt = createdAt,
                healthTrackerId = healthTrackerId,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor taking the mask
            val localConstructor: Constructor<InTrackingDTO> =
                this.constructorRef ?: InTrackingDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    TrackingProviderDTO::class.java,
                    EnumTrackingTypeDTO::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    UUID::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the parameter list above: the seven properties, then the mask, then
            // null for the marker parameter. An absent defaulted property is passed as null and
            // replaced by the constructor because its bit is still set.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                date ?: throw missingProperty("date", "date", reader),
                provider ?: throw missingProperty("provider", "provider", reader),
                taskType ?: throw missingProperty("taskType", "taskType", reader),
                trackedAmount ?: throw missingProperty("trackedAmount", "trackedAmount", reader),
                trackedAtUTC ?: throw missingProperty("trackedAtUTC", "trackedAtUTC", reader),
                createdAt,
                healthTrackerId,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: InTrackingDTO?,
    ) {
        // Callers that may hold null must wrap this adapter with nullSafe(); a direct null input
        // is rejected.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.name("provider")
        trackingProviderDTOAdapter.toJson(writer, value.provider)

        writer.name("taskType")
        enumTrackingTypeDTOAdapter.toJson(writer, value.taskType)

        writer.name("trackedAmount")
        intAdapter.toJson(writer, value.trackedAmount)

        writer.name("trackedAtUTC")
        stringAdapter.toJson(writer, value.trackedAtUTC)

        // Whether a null here appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("healthTrackerId")
        nullableUUIDAdapter.toJson(writer, value.healthTrackerId)

        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of GeneratedJsonAdapter(InTrackingDTO): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("InTrackingDTO").append(')')
        }
}
