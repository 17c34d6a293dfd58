/*
 * Converts ScreeningLocationDTO to and from a JSON object with Moshi, with eight required
 * properties and three optional ones that default to null. fromJson matches keys by index against
 * a fixed name table and rejects a JSON null for a required property as soon as it is read. It
 * tracks only the optional properties in a bitmask. After the object ends, a required property
 * that never appeared raises a missing-property error, and the mask chooses between the primary
 * constructor and a cached reflective default-argument constructor. toJson writes all eleven names
 * in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

class ScreeningLocationDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreeningLocationDTO>() {
    /**
     * Index order must match the branches in fromJson; for indexes 8 to 10 it also equals the
     * constructor parameter position used as the mask bit, so address2 is 0x100.
     */
    private val options: Options =
        Options.of(
            "address1",
            "city",
            "locCode",
            "locName",
            "screeningLocationId",
            "state",
            "stateName",
            "timeZoneId",
            "address2",
            "room",
            "zipCode",
        )

    /**
     * Shared by all seven required string properties; fromJson still checks each result for null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address1")

    /**
     * javaPrimitiveType requests the adapter for primitive int because screeningLocationId is a
     * non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "screeningLocationId")

    /**
     * Used only for the three optional properties, where a JSON null is an accepted value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address2")

    /**
     * Filled lazily the first time an optional key is missing; volatile makes the stored
     * constructor visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScreeningLocationDTO>? = null

    /**
     * Required properties have no defaults and so carry no mask bits; whether they were seen is
     * judged only by whether their local is still null.
     */
    override fun fromJson(reader: JsonReader): ScreeningLocationDTO {
        reader.beginObject()
        // A cleared bit marks a defaulted property that was read from the JSON
        var mask0 = -1

        // Null means not yet seen, which is why screeningLocationId is held as a boxed Int? here
        // although the property is a plain Int.
        var address1: String? = null
        var city: String? = null
        var locCode: String? = null
        var locName: String? = null
        var screeningLocationId: Int? = null
        var state: String? = null
        var stateName: String? = null
        var timeZoneId: String? = null
        var address2: String? = null
        var room: String? = null
        var zipCode: String? = null

        // A repeated key overwrites the earlier value; a repeated optional key leaves the mask
        // unchanged.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, so extra fields never fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address1 = stringAdapter.fromJson(reader)
                    // A present JSON null fails here with an error naming the property and the
                    // reader's path; an absent key is caught after the loop by missingProperty
                    // instead.
                    if (address1 == null) {
                        throw Util.unexpectedNull("address1", "address1", reader)
                    }
                }
                1 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }
                2 -> {
                    locCode = stringAdapter.fromJson(reader)
                    if (locCode == null) {
                        throw Util.unexpectedNull("locCode", "locCode", reader)
                    }
                }
                3 -> {
                    locName = stringAdapter.fromJson(reader)
                    if (locName == null) {
                        throw Util.unexpectedNull("locName", "locName", reader)
                    }
                }
                4 -> {
                    screeningLocationId = intAdapter.fromJson(reader)
                    if (screeningLocationId == null) {
                        throw Util.unexpectedNull("screeningLocationId", "screeningLocationId", reader)
                    }
                }
                5 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                6 -> {
                    stateName = stringAdapter.fromJson(reader)
                    if (stateName == null) {
                        throw Util.unexpectedNull("stateName", "stateName", reader)
                    }
                }
                7 -> {
                    timeZoneId = stringAdapter.fromJson(reader)
                    if (timeZoneId == null) {
                        throw Util.unexpectedNull("timeZoneId", "timeZoneId", reader)
                    }
                }
                8 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    // A present null still clears the bit, so address2 stays null rather than
                    // taking the default.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    room = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }

        reader.endObject()

        // -1793 is -1 with bits 8 to 10 (0x700) cleared, meaning all three optional keys appeared.
        // If only zipCode was absent, bit 10 stays set, mask0 is -769, and the else branch runs.
        return if (mask0 == -1793) {
            // The mask says nothing about required properties, so each is checked again here, and
            // a missing one throws missingProperty with the reader's path.
            ScreeningLocationDTO(
                address1 =
                    address1
                        ?: throw Util.missingProperty("address1", "address1", reader),
                city =
                    city
                        ?: throw Util.missingProperty("city", "city", reader),
                locCode =
                    locCode
                        ?: throw Util.missingProperty("locCode", "locCode", reader),
                locName =
                    locName
                        ?: throw Util.missingProperty("locName", "locName", reader),
                screeningLocationId =
                    screeningLocationId
                        ?: throw Util.missingProperty(
                            "screeningLocationId",
                            "screeningLocationId",
                            reader,
                        ),
                state =
                    state
                        ?: throw Util.missingProperty("state", "state", reader),
                stateName =
                    stateName
                        ?: throw Util.missingProperty("stateName", "stateName", reader),
                timeZoneId =
                    timeZoneId
                        ?: throw Util.missingProperty("timeZoneId", "timeZoneId", reader),
                address2 = address2,
                room = room,
                zipCode = zipCode,
            )
        } else {
            // Some properties are missing: use the synthetic constructor that applies defaults
            val constructor =
                constructorRef ?: run {
                    // Must match the compiled default-argument constructor: the eleven property
                    // types in order, the Int mask, then the DefaultConstructorMarker type.
                    @Suppress("UNCHECKED_CAST")
                    val constructor =
                        ScreeningLocationDTO::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            constructorRef = it
                        }
                    constructor
                }

            // Required values are checked before the call, so a missing one raises the same error
            // as in the other branch. newInstance unboxes screeningLocationId into the int
            // parameter, mask0 makes defaults apply where bits are still set, and null fills the
            // marker slot.
            constructor.newInstance(
                address1 ?: throw Util.missingProperty("address1", "address1", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                locCode ?: throw Util.missingProperty("locCode", "locCode", reader),
                locName ?: throw Util.missingProperty("locName", "locName", reader),
                screeningLocationId
                    ?: throw Util.missingProperty(
                        "screeningLocationId",
                        "screeningLocationId",
                        reader,
                    ),
                state ?: throw Util.missingProperty("state", "state", reader),
                stateName ?: throw Util.missingProperty("stateName", "stateName", reader),
                timeZoneId ?: throw Util.missingProperty("timeZoneId", "timeZoneId", reader),
                address2,
                room,
                zipCode,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eleven names every time; the optional nulls go to nullableStringAdapter, and
     * whether they appear as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ScreeningLocationDTO?,
    ) {
        // Only the DTO itself must be non-null; an adapter wrapped with nullSafe() writes a null
        // DTO as JSON null before this check.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("locCode")
        stringAdapter.toJson(writer, value.locCode)

        writer.name("locName")
        stringAdapter.toJson(writer, value.locName)

        writer.name("screeningLocationId")
        intAdapter.toJson(writer, value.screeningLocationId)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("stateName")
        stringAdapter.toJson(writer, value.stateName)

        writer.name("timeZoneId")
        stringAdapter.toJson(writer, value.timeZoneId)

        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)

        writer.name("room")
        nullableStringAdapter.toJson(writer, value.room)

        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)

        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(ScreeningLocationDTO); the capacity is only the builder's
     * starting size.
     */
    override fun toString(): String =
        buildString(capacity = 42) {
            append("GeneratedJsonAdapter")
            append('(')
            append("ScreeningLocationDTO")
            append(')')
        }
}
