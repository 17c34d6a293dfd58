/*
 * Converts JSON objects to and from ScheduleTypeDTO with Moshi. fromJson reads keys by their index
 * in options and rejects a missing or null action or description. It also records in a mask which
 * of the four optional keys appeared, and the mask picks between the plain constructor and the
 * cached reflective default-arguments constructor. toJson writes all six properties in a fixed
 * order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleTypeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleTypeDTO>() {

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("ScheduleTypeDTO").append(')') }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("action", "description", "additionalAction", "deadline", "isOptionalScreeningType", "scheduleType")

    /**
     * Used for the required action and description. A null it returns while reading is turned into
     * an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "action")

    /**
     * Shared by the optional strings additionalAction and deadline.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "additionalAction")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isOptionalScreeningType")

    private val nullableScreeningScheduleTypesDTOAdapter: JsonAdapter<ScreeningScheduleTypesDTO?> = moshi.adapter<ScreeningScheduleTypesDTO?>(ScreeningScheduleTypesDTO::class.java, emptySet(), "scheduleType")

    /**
     * Cached on the first fromJson call where some optional key is absent, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleTypeDTO>? = null

    override fun fromJson(reader: JsonReader): ScheduleTypeDTO {
        var action: String? = null
        var description: String? = null
        var additionalAction: String? = null
        var deadline: String? = null
        var isOptionalScreeningType: Boolean? = null
        var scheduleType: ScreeningScheduleTypesDTO? = null
        // A cleared bit marks an optional parameter that was present in the JSON
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for action fails here with unexpectedNull, while an absent
                // key fails later with missingProperty. Required fields clear no mask bit.
                0 -> action = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> {
                    additionalAction = this.nullableStringAdapter.fromJson(reader)
                    // Bits 2 to 5 belong to the four optional parameters in declaration order.
                    // Bits 0 and 1 stay set because the required parameters are never defaulted.
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
                3 -> {
                    deadline = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }
                4 -> {
                    isOptionalScreeningType = this.nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }
                5 -> {
                    scheduleType = this.nullableScreeningScheduleTypesDTOAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with only bits 2 to 5 cleared, so it matches when all four optional
        // keys appeared. Example: JSON with only action, description and deadline gives
        // 0xfffffff7. That takes the reflective path, with defaults for additionalAction,
        // isOptionalScreeningType and scheduleType.
        return if (constructorMask == 0xffffffc3.toInt()) {
            ScheduleTypeDTO(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                additionalAction = additionalAction,
                deadline = deadline,
                isOptionalScreeningType = isOptionalScreeningType,
                scheduleType = scheduleType,
            )
        } else {
            // Parameter types follow the declared order of ScheduleTypeDTO's properties, then the
            // int mask and Moshi's marker for Kotlin's synthetic constructor.
            val localConstructor: Constructor<ScheduleTypeDTO> = this.constructorRef ?: ScheduleTypeDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                ScreeningScheduleTypesDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The required values are checked here too, because this branch runs whenever any
            // optional key is missing. The final null fills the marker slot.
            localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                additionalAction,
                deadline,
                isOptionalScreeningType,
                scheduleType,
                constructorMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScheduleTypeDTO?) {
        // A null value throws instead of writing JSON null. Wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The two required strings go through the non-null adapter. The optional ones may be null
        // and are emitted or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("action")
        this.stringAdapter.toJson(writer, value.action)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("additionalAction")
        this.nullableStringAdapter.toJson(writer, value.additionalAction)
        writer.name("deadline")
        this.nullableStringAdapter.toJson(writer, value.deadline)
        writer.name("isOptionalScreeningType")
        this.nullableBooleanAdapter.toJson(writer, value.isOptionalScreeningType)
        writer.name("scheduleType")
        this.nullableScreeningScheduleTypesDTOAdapter.toJson(writer, value.scheduleType)
        writer.endObject()
    }
}
