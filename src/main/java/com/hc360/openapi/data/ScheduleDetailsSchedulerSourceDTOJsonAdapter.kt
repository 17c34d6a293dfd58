/*
 * Converts JSON objects to and from ScheduleDetailsSchedulerSourceDTO with Moshi, using five
 * member adapters built once from the given Moshi instance. fromJson matches each key by its index
 * in options, stores the decoded value and clears that parameter's bit in a mask. Once the object
 * ends, the mask chooses between a direct constructor call and a reflective call to the
 * default-arguments constructor cached in constructorRef. toJson writes the six properties in a
 * fixed order through the same adapters.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleDetailsSchedulerSourceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDetailsSchedulerSourceDTO>() {

    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(").append("ScheduleDetailsSchedulerSourceDTO").append(')') }
    }

    /**
     * selectName returns the index of the matched name in this list, so this order must match
     * branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoSelect", "isSendRequest", "sourceName", "sourceType", "ssoDetails", "url")

    /**
     * Shared by both Boolean properties, autoSelect and isSendRequest.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "autoSelect")

    private val nullableSchedulerSourceNameDTOAdapter: JsonAdapter<SchedulerSourceNameDTO?> = moshi.adapter<SchedulerSourceNameDTO?>(SchedulerSourceNameDTO::class.java, emptySet(), "sourceName")

    private val nullableSchedulerSourceTypeDTOAdapter: JsonAdapter<SchedulerSourceTypeDTO?> = moshi.adapter<SchedulerSourceTypeDTO?>(SchedulerSourceTypeDTO::class.java, emptySet(), "sourceType")

    private val nullableSchedulerSourceSsoDetailsDTOAdapter: JsonAdapter<SchedulerSourceSsoDetailsDTO?> = moshi.adapter<SchedulerSourceSsoDetailsDTO?>(SchedulerSourceSsoDetailsDTO::class.java, emptySet(), "ssoDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<ScheduleDetailsSchedulerSourceDTO>? = null

    override fun fromJson(reader: JsonReader): ScheduleDetailsSchedulerSourceDTO {
        var autoSelect: Boolean? = null
        var isSendRequest: Boolean? = null
        var sourceName: SchedulerSourceNameDTO? = null
        var sourceType: SchedulerSourceTypeDTO? = null
        var ssoDetails: SchedulerSourceSsoDetailsDTO? = null
        var url: String? = null
        // A cleared bit marks a parameter that was present in the JSON
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1, and both the key and its value are skipped, so unknown
            // properties are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    autoSelect = nullableBooleanAdapter.fromJson(reader)
                    // Bit 0 is autoSelect, and each later branch clears the next bit, up to bit 5
                    // for url. An explicit JSON null still clears the bit, so null replaces the
                    // default.
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                1 -> {
                    isSendRequest = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
                2 -> {
                    sourceName = nullableSchedulerSourceNameDTOAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
                3 -> {
                    sourceType = nullableSchedulerSourceTypeDTOAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }
                4 -> {
                    ssoDetails = nullableSchedulerSourceSsoDetailsDTOAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, so it matches only when all six keys appeared
        // and no default is needed.
        return if (constructorMask == 0xffffffc0.toInt()) {
            ScheduleDetailsSchedulerSourceDTO(
                autoSelect = autoSelect,
                isSendRequest = isSendRequest,
                sourceName = sourceName,
                sourceType = sourceType,
                ssoDetails = ssoDetails,
                url = url,
            )
        } else {
            // Kotlin's synthetic constructor takes the six values, the mask and a marker, and a
            // set bit selects that parameter's default. Example: JSON holding only url leaves the
            // mask at 0xffffffdf, so bits 0 to 4 pick defaults for the first five parameters.
            val localConstructor: Constructor<ScheduleDetailsSchedulerSourceDTO> = this.constructorRef ?: ScheduleDetailsSchedulerSourceDTO::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                SchedulerSourceNameDTO::class.java,
                SchedulerSourceTypeDTO::class.java,
                SchedulerSourceSsoDetailsDTO::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                autoSelect,
                isSendRequest,
                sourceName,
                sourceType,
                ssoDetails,
                url,
                constructorMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScheduleDetailsSchedulerSourceDTO?) {
        // A null value throws instead of writing JSON null. Wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written even when its value is null. Whether null entries appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("autoSelect")
        nullableBooleanAdapter.toJson(writer, value.autoSelect)
        writer.name("isSendRequest")
        nullableBooleanAdapter.toJson(writer, value.isSendRequest)
        writer.name("sourceName")
        nullableSchedulerSourceNameDTOAdapter.toJson(writer, value.sourceName)
        writer.name("sourceType")
        nullableSchedulerSourceTypeDTOAdapter.toJson(writer, value.sourceType)
        writer.name("ssoDetails")
        nullableSchedulerSourceSsoDetailsDTOAdapter.toJson(writer, value.ssoDetails)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
