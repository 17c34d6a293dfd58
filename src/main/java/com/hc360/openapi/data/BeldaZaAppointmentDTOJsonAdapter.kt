/*
 * Converts BeldaZaAppointmentDTO to and from JSON, where phoneNumber is required and the other
 * three properties are optional with defaults. fromJson records in a bit mask which optional keys
 * were seen. It then calls the plain constructor when all of them were present, or else a cached
 * reflective constructor that fills in defaults for the unseen ones. toJson passes all four values
 * through their adapters in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BeldaZaAppointmentDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeldaZaAppointmentDTO>() {
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(BeldaZaAppointmentDTO)") }

    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "email", "location", "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "email")

    private val nullableBeldaZaLocationDTOAdapter: JsonAdapter<BeldaZaLocationDTO?> =
            moshi.adapter<BeldaZaLocationDTO?>(BeldaZaLocationDTO::class.java,
            emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<BeldaZaAppointmentDTO>? = null

    public override fun fromJson(reader: JsonReader): BeldaZaAppointmentDTO {
        var phoneNumber: String? = null
        var email: String? = null
        var location: BeldaZaLocationDTO? = null
        var timestamp: String? = null
        // All bits start set, bits 1, 2 and 3 are cleared as email, location and timestamp are
        // read, and any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // A key that is present with JSON null still clears its bit, so null is passed
                    // explicitly instead of the default.
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    location = nullableBeldaZaLocationDTOAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so no defaults are needed
        if (mask == 0xfffffff1.toInt()) {
            // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning all three optional keys were
            // read; bit 0 stays set, but phoneNumber has no default, so that bit is never
            // consulted.
            return BeldaZaAppointmentDTO(
                    phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                    email = email,
                    location = location,
                    timestamp = timestamp)
        }
        val localConstructor: Constructor<BeldaZaAppointmentDTO>? = constructorRef
        return (if (localConstructor == null) {
            // Kotlin's defaults constructor takes the four properties plus the Int mask and a
            // DefaultConstructorMarker slot, which is passed as null below; with only email read
            // the mask is 0xFFFFFFFD, so bits 2 and 3 make location and timestamp take their
            // defaults.
            val constructor =
                    BeldaZaAppointmentDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, BeldaZaLocationDTO::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }).newInstance(phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                email,
                location,
                timestamp,
                mask,
                null)
    }

    public override fun toJson(writer: JsonWriter, value: BeldaZaAppointmentDTO?) {
        // Null cannot be written by this adapter directly, so it must be wrapped with nullSafe()
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("phoneNumber")
            stringAdapter.toJson(writer, value.phoneNumber)
            writer.name("email")
            nullableStringAdapter.toJson(writer, value.email)
            writer.name("location")
            nullableBeldaZaLocationDTOAdapter.toJson(writer, value.location)
            writer.name("timestamp")
            nullableStringAdapter.toJson(writer, value.timestamp)
            writer.endObject()
        }
    }
}
