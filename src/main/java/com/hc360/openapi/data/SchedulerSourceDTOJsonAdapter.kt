/*
 * Converts SchedulerSourceDTO to and from JSON objects with Moshi, handing each property to a
 * nested adapter fetched once from the Moshi instance at construction. fromJson reads the six
 * known keys into locals and clears one bit per key seen in a mask. If every key appeared, it
 * calls the primary constructor; otherwise it calls the Kotlin default-argument constructor, so
 * absent keys take their declared defaults. That constructor is found by reflection once and
 * cached in constructorRef. toJson writes all six names in a fixed order and rejects a null value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SchedulerSourceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchedulerSourceDTO>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoSelect", "isSendRequest",
        "sourceName", "sourceType", "ssoDetails", "url")

    /**
     * Shared by autoSelect and isSendRequest, since both are nullable booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "autoSelect")

    private val nullableSchedulerSourceNameDTOAdapter: JsonAdapter<SchedulerSourceNameDTO?> =
        moshi.adapter<SchedulerSourceNameDTO?>(SchedulerSourceNameDTO::class.java, emptySet(), "sourceName")

    private val nullableSchedulerSourceTypeDTOAdapter: JsonAdapter<SchedulerSourceTypeDTO?> =
        moshi.adapter<SchedulerSourceTypeDTO?>(SchedulerSourceTypeDTO::class.java, emptySet(), "sourceType")

    private val nullableSchedulerSourceSsoDetailsDTOAdapter: JsonAdapter<SchedulerSourceSsoDetailsDTO?> =
        moshi.adapter<SchedulerSourceSsoDetailsDTO?>(SchedulerSourceSsoDetailsDTO::class.java, emptySet(), "ssoDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "url")

    @Volatile
    private var constructorRef: Constructor<SchedulerSourceDTO>? = null

    override fun fromJson(reader: JsonReader): SchedulerSourceDTO {
        var autoSelect: Boolean? = null
        var isSendRequest: Boolean? = null
        var sourceName: SchedulerSourceNameDTO? = null
        var sourceType: SchedulerSourceTypeDTO? = null
        var ssoDetails: SchedulerSourceSsoDetailsDTO? = null
        var url: String? = null
        // All 32 bits start set, and each key read clears its own bit (autoSelect is bit 0 through
        // url at bit 5), so a bit still set afterwards means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    autoSelect = this.nullableBooleanAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null is kept instead of
                    // being replaced by a default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    isSendRequest = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    sourceName = this.nullableSchedulerSourceNameDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    sourceType = this.nullableSchedulerSourceTypeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    ssoDetails = this.nullableSchedulerSourceSsoDetailsDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                -1 -> {
                    // Unknown keys are consumed along with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning all six keys were present, so no
        // defaults are needed and the primary constructor is used.
        if (mask0 == -64) {
            return SchedulerSourceDTO(
                autoSelect = autoSelect,
                isSendRequest = isSendRequest,
                sourceName = sourceName,
                sourceType = sourceType,
                ssoDetails = ssoDetails,
                url = url,
            )
        } else {
            // The parameter types must follow the declared property order, then the Int mask and
            // the marker type, which together identify the synthetic default-argument constructor.
            val localConstructor = this.constructorRef ?: SchedulerSourceDTO::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
                java.lang.Boolean::class.java, SchedulerSourceNameDTO::class.java, SchedulerSourceTypeDTO::class.java, SchedulerSourceSsoDetailsDTO::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Example: if only autoSelect and url are present, the mask is -1 with 0x21 cleared,
            // which is -34, so the four other parameters take their declared defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(*arrayOf<Any?>(
                autoSelect, isSendRequest, sourceName, sourceType, ssoDetails, url, mask0,
                null))
        }
    }

    override fun toJson(writer: JsonWriter, value_: SchedulerSourceDTO?) {
        if (value_ == null) {
            // Only non-null values are accepted; a nullSafe wrapper deals with null before this
            // adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("autoSelect")
        this.nullableBooleanAdapter.toJson(writer, value_.autoSelect)
        writer.name("isSendRequest")
        this.nullableBooleanAdapter.toJson(writer, value_.isSendRequest)
        writer.name("sourceName")
        this.nullableSchedulerSourceNameDTOAdapter.toJson(writer, value_.sourceName)
        writer.name("sourceType")
        this.nullableSchedulerSourceTypeDTOAdapter.toJson(writer, value_.sourceType)
        writer.name("ssoDetails")
        this.nullableSchedulerSourceSsoDetailsDTOAdapter.toJson(writer, value_.ssoDetails)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 40 is exactly the length of the appended text.
        return buildString(40) { append("GeneratedJsonAdapter(SchedulerSourceDTO)") }
    }
}
