/*
 * Converts MibeVelBiometricDTO to and from JSON with Moshi, using one delegate adapter per
 * property type, all built when the adapter is constructed. fromJson matches each name against a
 * fixed options table and records in a bit mask which optional properties appeared. It then calls
 * either the primary constructor or the Kotlin defaults constructor, which is found reflectively
 * and cached. toJson writes all sixteen properties in declaration order. Nested components have
 * this same DTO type, so nested objects are read through Moshi's adapter for this class.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.UUID

/**
 * Reads and writes MibeVelBiometricDTO. The property order here must match the DTO
 * constructor, options, the when branches and the mask bits.
 */
public class MibeVelBiometricDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MibeVelBiometricDTO>() {
    /**
     * selectName returns a name's position in this list, or -1 for any other name. Position i
     * selects when branch i and, for i from 1 to 15, mask bit 1 shl i. Reordering entries without
     * moving the branches and bits would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "components",
            "editMask", "id", "isRequired", "isScored", "isSecondaryMeasurement", "maxValue",
            "minValue", "name", "optionalBiometric", "options", "precision", "scale", "type",
            "unitOfMeasure")

    /**
     * Non-null adapter for the required value; the trailing string in each lookup names the
     * property for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "value")

    /**
     * Element type is the DTO itself, so a tree of components is read and written recursively.
     */
    private val nullableListOfMibeVelBiometricDTOAdapter:
            JsonAdapter<List<MibeVelBiometricDTO>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, MibeVelBiometricDTO::class.java), emptySet(), "components")

    /**
     * One nullable String adapter serves editMask, name and unitOfMeasure.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "editMask")

    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
            emptySet(), "id")

    /**
     * The boxed Boolean type makes null representable; this single instance serves isRequired,
     * isScored and isSecondaryMeasurement.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRequired")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "maxValue")

    private val nullableMibeVelBiometricOptionalBiometricDTOAdapter:
            JsonAdapter<MibeVelBiometricOptionalBiometricDTO?> =
            moshi.adapter(MibeVelBiometricOptionalBiometricDTO::class.java,
                    emptySet(), "optionalBiometric")

    private val nullableListOfMibeVelBiometricOptionDTOAdapter:
            JsonAdapter<List<MibeVelBiometricOptionDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MibeVelBiometricOptionDTO::class.java), emptySet(), "options")

    /**
     * Boxed Int adapter shared by precision and scale.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "precision")

    private val nullableMibeVelBiometricTypeDTOAdapter:
            JsonAdapter<MibeVelBiometricTypeDTO?> =
            moshi.adapter(MibeVelBiometricTypeDTO::class.java, emptySet(), "type")

    /**
     * Caches the defaults constructor, which is looked up lazily on the first object missing an
     * optional name. Volatile makes a stored reference visible across threads; two racing threads
     * may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MibeVelBiometricDTO>? = null

    /**
     * Reads one JSON object. If a name repeats, the last value wins, because each branch
     * overwrites its variable.
     */
    public override fun fromJson(reader: JsonReader): MibeVelBiometricDTO? {
        var value: String? = null
        // All 32 bits start set, and each optional property that appears clears its bit, so a bit
        // still set means the property takes its default. Bit 0 belongs to value, which has no
        // default and is never cleared.
        var mask0 = -1
        var components: List<MibeVelBiometricDTO>? = null
        var editMask: String? = null
        var id: UUID? = null
        var isRequired: Boolean? = null
        var isScored: Boolean? = null
        var isSecondaryMeasurement: Boolean? = null
        var maxValue: BigDecimal? = null
        var minValue: BigDecimal? = null
        var name: String? = null
        var optionalBiometric: MibeVelBiometricOptionalBiometricDTO? = null
        var options_: List<MibeVelBiometricOptionDTO>? = null
        var precision: Int? = null
        var scale: Int? = null
        var type: MibeVelBiometricTypeDTO? = null
        var unitOfMeasure: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for value fails here with unexpectedNull. An absent value
                // fails only after the object ends, with missingProperty.
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)

                1 -> {
                    components = nullableListOfMibeVelBiometricDTOAdapter.fromJson(reader)
                    // Bit 1 is for components. The bit is cleared even when the JSON holds null,
                    // so null is passed instead of the default; since the default is also null,
                    // the result is the same.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    editMask = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isScored = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isSecondaryMeasurement = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    maxValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    minValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                        optionalBiometric =
                                nullableMibeVelBiometricOptionalBiometricDTOAdapter.fromJson(reader)
                        mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                        options_ =
                                nullableListOfMibeVelBiometricOptionDTOAdapter.fromJson(reader)
                        mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    precision = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    scale = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    type = nullableMibeVelBiometricTypeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    unitOfMeasure = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no default values are needed.
        if (mask0 == 0xffff0001.toInt()) {
            // Reached only when mask0 equals 0xffff0001: bits 1 to 15 cleared, with bit 0 and the
            // upper 16 bits still set, meaning all fifteen optional names appeared. For example,
            // an object with only value and name leaves mask0 = 0xfffffdff, which takes the else
            // branch.
            return MibeVelBiometricDTO(
                    value = value ?: throw Util.missingProperty("value", "value", reader),
                    components = components,
                    editMask = editMask,
                    id = id,
                    isRequired = isRequired,
                    isScored = isScored,
                    isSecondaryMeasurement = isSecondaryMeasurement,
                    maxValue = maxValue,
                    minValue = minValue,
                    name = name,
                    optionalBiometric = optionalBiometric,
                    options = options_,
                    precision = precision,
                    scale = scale,
                    type = type,
                    unitOfMeasure = unitOfMeasure,
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values.
            val localConstructor: Constructor<MibeVelBiometricDTO> = this.constructorRef
                    ?: MibeVelBiometricDTO::class.java.getDeclaredConstructor(String::class.java,
                            List::class.java, String::class.java, UUID::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java,
                            String::class.java, MibeVelBiometricOptionalBiometricDTO::class.java,
                            List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                            MibeVelBiometricTypeDTO::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The arguments are the sixteen constructor parameters, then mask0, whose set bits
            // tell the defaults constructor which parameters to replace with defaults, then null
            // for the marker parameter. The getDeclaredConstructor types above must list the same
            // types in the same order, or the lookup throws NoSuchMethodException.
            return localConstructor.newInstance(
                    value ?: throw Util.missingProperty("value", "value", reader),
                    components,
                    editMask,
                    id,
                    isRequired,
                    isScored,
                    isSecondaryMeasurement,
                    maxValue,
                    minValue,
                    name,
                    optionalBiometric,
                    options_,
                    precision,
                    scale,
                    type,
                    unitOfMeasure,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its wire name in declaration order; no mask logic is involved on
     * this side.
     */
    public override fun toJson(writer: JsonWriter, value_: MibeVelBiometricDTO?): Unit {
        // A null DTO is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Optional properties that are null are still passed to their adapters; whether they
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("components")
        nullableListOfMibeVelBiometricDTOAdapter.toJson(writer, value_.components)
        writer.name("editMask")
        nullableStringAdapter.toJson(writer, value_.editMask)
        writer.name("id")
        nullableUUIDAdapter.toJson(writer, value_.id)
        writer.name("isRequired")
        nullableBooleanAdapter.toJson(writer, value_.isRequired)
        writer.name("isScored")
        nullableBooleanAdapter.toJson(writer, value_.isScored)
        writer.name("isSecondaryMeasurement")
        nullableBooleanAdapter.toJson(writer, value_.isSecondaryMeasurement)
        writer.name("maxValue")
        nullableBigDecimalAdapter.toJson(writer, value_.maxValue)
        writer.name("minValue")
        nullableBigDecimalAdapter.toJson(writer, value_.minValue)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("optionalBiometric")
        nullableMibeVelBiometricOptionalBiometricDTOAdapter.toJson(writer,
                value_.optionalBiometric)

        writer.name("options")
        nullableListOfMibeVelBiometricOptionDTOAdapter.toJson(writer, value_.options)
        writer.name("precision")
        nullableIntAdapter.toJson(writer, value_.precision)
        writer.name("scale")
        nullableIntAdapter.toJson(writer, value_.scale)
        writer.name("type")
        nullableMibeVelBiometricTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("unitOfMeasure")
        nullableStringAdapter.toJson(writer, value_.unitOfMeasure)
        writer.endObject()
    }

    /**
     * The 47 is only a StringBuilder capacity hint; the result reads
     * GeneratedJsonAdapter(MibeVelBiometricDTO).
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter").append('(').append("MibeVelBiometricDTO").append(')')
        }
}
