/*
 * Converts BeldaZaAppointmentRequestDTO to and from a JSON object whose three keys are all
 * required and non-null. fromJson reads the keys in any order, skips unknown ones and builds the
 * DTO only after endObject. toJson writes locationId, phoneNumber and timestamp in that order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BeldaZaAppointmentRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeldaZaAppointmentRequestDTO>() {
    public override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(BeldaZaAppointmentRequestDTO)") }

    /**
     * The indices 0, 1 and 2 that selectName returns follow this order and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locationId", "phoneNumber", "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "locationId")

    /**
     * This one adapter is shared by phoneNumber and timestamp.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "phoneNumber")

    public override fun fromJson(reader: JsonReader): BeldaZaAppointmentRequestDTO {
        var locationId: Int? = null
        var phoneNumber: String? = null
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    locationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                            "locationId", reader)
                }
                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                            "phoneNumber", reader)
                }
                2 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so an object missing both locationId and timestamp
        // reports locationId.
        return BeldaZaAppointmentRequestDTO(locationId = locationId ?: throw Util.missingProperty("locationId",
                "locationId", reader), phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                "phoneNumber", reader), timestamp = timestamp ?: throw Util.missingProperty("timestamp",
                "timestamp", reader))
    }

    public override fun toJson(writer: JsonWriter, value: BeldaZaAppointmentRequestDTO?) {
        // Null cannot be written by this adapter directly, so it must be wrapped with nullSafe()
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("locationId")
            intAdapter.toJson(writer, value.locationId)
            writer.name("phoneNumber")
            stringAdapter.toJson(writer, value.phoneNumber)
            writer.name("timestamp")
            stringAdapter.toJson(writer, value.timestamp)
            writer.endObject()
        }
    }
}
