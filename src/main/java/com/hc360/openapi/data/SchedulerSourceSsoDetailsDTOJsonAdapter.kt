/*
 * Converts SchedulerSourceSsoDetailsDTO to and from a JSON object with Moshi, treating all nine
 * properties as nullable and defaulted. fromJson matches each key by index against a fixed name
 * table and decodes its value with a delegate adapter built once in the constructor. It records
 * which properties appeared in a bitmask, then calls either the primary constructor or a
 * default-argument constructor found by reflection, which fills in the rest. toJson writes the
 * nine names in the same fixed order. The cached constructor is the only state kept between calls.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

class SchedulerSourceSsoDetailsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SchedulerSourceSsoDetailsDTO>() {
    /**
     * Each name's position is the index selectName returns and the branch taken in fromJson, and
     * it also equals the mask0 bit for that property, so reordering this list means renumbering
     * both.
     */
    private val options: Options =
        Options.of(
            "attributes",
            "attributesMapped",
            "conditions",
            "destination",
            "encryptionCertFileName",
            "isSigned",
            "issuer",
            "recipient",
            "subject",
        )

    /**
     * The delegates come from the Moshi instance passed in, so adapters registered there for
     * KeyValueDTO or the nested DTOs are used here too.
     */
    private val nullableListOfKeyValueDTOAdapter: JsonAdapter<List<KeyValueDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KeyValueDTO::class.java), emptySet(), "attributes")

    private val nullableSchedulerSourceSsoDetailsAttributesMappedDTOAdapter:
        JsonAdapter<SchedulerSourceSsoDetailsAttributesMappedDTO?> =
        moshi.adapter(
            SchedulerSourceSsoDetailsAttributesMappedDTO::class.java,
            emptySet(),
            "attributesMapped",
        )

    private val nullableSchedulerSourceSsoDetailsConditionsDTOAdapter:
        JsonAdapter<SchedulerSourceSsoDetailsConditionsDTO?> =
        moshi.adapter(
            SchedulerSourceSsoDetailsConditionsDTO::class.java,
            emptySet(),
            "conditions",
        )

    /**
     * One string adapter serves destination, encryptionCertFileName, issuer, recipient and
     * subject; the name given here does not limit which properties it decodes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destination")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null can come back as null to
     * match the nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSigned")

    /**
     * Filled lazily the first time an object with missing keys is read; volatile makes the stored
     * constructor visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SchedulerSourceSsoDetailsDTO>? = null

    /**
     * The reader must be positioned at an object, since beginObject fails otherwise; a JSON null
     * inside it is kept as null for any property.
     */
    override fun fromJson(reader: JsonReader): SchedulerSourceSsoDetailsDTO {
        reader.beginObject()
        // A cleared bit marks a defaulted property that was read from the JSON
        var mask0 = -1

        var attributes: List<KeyValueDTO>? = null
        var attributesMapped: SchedulerSourceSsoDetailsAttributesMappedDTO? = null
        var conditions: SchedulerSourceSsoDetailsConditionsDTO? = null
        var destination: String? = null
        var encryptionCertFileName: String? = null
        var isSigned: Boolean? = null
        var issuer: String? = null
        var recipient: String? = null
        var subject: String? = null

        // A key seen twice overwrites the earlier value; its bit is already cleared, so the mask
        // does not change.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped as a name and value together, nested objects or
                    // arrays included, so unrecognised fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attributes = nullableListOfKeyValueDTOAdapter.fromJson(reader)
                    // Clearing bit 0 records that attributes was present even if its value was
                    // null, so a present null stays null instead of being replaced by the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    attributesMapped = nullableSchedulerSourceSsoDetailsAttributesMappedDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    conditions = nullableSchedulerSourceSsoDetailsConditionsDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    destination = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    encryptionCertFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isSigned = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    issuer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    recipient = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }

        reader.endObject()

        // -0x200 is -1 with the low nine bits cleared, meaning every key appeared. If only subject
        // was absent, bit 8 stays set, mask0 is -0x100, and the else branch runs.
        return if (mask0 == -0x200) {
            SchedulerSourceSsoDetailsDTO(
                attributes = attributes,
                attributesMapped = attributesMapped,
                conditions = conditions,
                destination = destination,
                encryptionCertFileName = encryptionCertFileName,
                isSigned = isSigned,
                issuer = issuer,
                recipient = recipient,
                subject = subject,
            )
        } else {
            // Some properties are missing: use the synthetic constructor that applies defaults
            val constructor =
                constructorRef ?: run {
                    // The parameter list must match the compiled default-argument constructor: the
                    // nine property types, an Int mask with one bit per parameter, and the
                    // DefaultConstructorMarker type. Any change to the DTO's parameters needs the
                    // same change here.
                    @Suppress("UNCHECKED_CAST")
                    val constructor =
                        SchedulerSourceSsoDetailsDTO::class.java.getDeclaredConstructor(
                            List::class.java,
                            SchedulerSourceSsoDetailsAttributesMappedDTO::class.java,
                            SchedulerSourceSsoDetailsConditionsDTO::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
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

            // That constructor substitutes the declared default for each parameter whose mask0 bit
            // is still set; null fills the marker slot.
            constructor.newInstance(
                attributes,
                attributesMapped,
                conditions,
                destination,
                encryptionCertFileName,
                isSigned,
                issuer,
                recipient,
                subject,
                mask0,
                null,
            )
        }
    }

    /**
     * All nine names are written every time; null values go to the delegates, and whether they
     * appear as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SchedulerSourceSsoDetailsDTO?,
    ) {
        // Only the DTO itself must be non-null; wrapping with nullSafe() makes a null DTO write as
        // JSON null instead of reaching this check.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attributes")
        nullableListOfKeyValueDTOAdapter.toJson(writer, value.attributes)

        writer.name("attributesMapped")
        nullableSchedulerSourceSsoDetailsAttributesMappedDTOAdapter.toJson(
            writer,
            value.attributesMapped,
        )

        writer.name("conditions")
        nullableSchedulerSourceSsoDetailsConditionsDTOAdapter.toJson(
            writer,
            value.conditions,
        )

        writer.name("destination")
        nullableStringAdapter.toJson(writer, value.destination)

        writer.name("encryptionCertFileName")
        nullableStringAdapter.toJson(writer, value.encryptionCertFileName)

        writer.name("isSigned")
        nullableBooleanAdapter.toJson(writer, value.isSigned)

        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value.issuer)

        writer.name("recipient")
        nullableStringAdapter.toJson(writer, value.recipient)

        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)

        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(SchedulerSourceSsoDetailsDTO); the capacity is only the
     * builder's starting size.
     */
    override fun toString(): String =
        buildString(capacity = 50) {
            append("GeneratedJsonAdapter")
            append('(')
            append("SchedulerSourceSsoDetailsDTO")
            append(')')
        }
}
