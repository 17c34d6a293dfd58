/*
 * Converts BeldaZaAvailableDTO to and from JSON, with a nullable deadline and a required
 * scheduleTypes list. fromJson accepts the keys in any order and ignores unknown ones, while
 * toJson writes deadline and then scheduleTypes. Each list element is handled by whatever adapter
 * Moshi provides for ScheduleTypeDTO.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BeldaZaAvailableDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeldaZaAvailableDTO>() {
    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(BeldaZaAvailableDTO)") }

    private val options: JsonReader.Options = JsonReader.Options.of("deadline", "scheduleTypes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "deadline")

    /**
     * Types.newParameterizedType describes List<ScheduleTypeDTO> at runtime, which the erased List
     * class cannot express, so Moshi can pick an adapter for the elements.
     */
    private val listOfScheduleTypeDTOAdapter: JsonAdapter<List<ScheduleTypeDTO>> =
            moshi.adapter<List<ScheduleTypeDTO>>(Types.newParameterizedType(List::class.java,
            ScheduleTypeDTO::class.java), emptySet(), "scheduleTypes")

    public override fun fromJson(reader: JsonReader): BeldaZaAvailableDTO {
        var deadline: String? = null
        var scheduleTypes: List<ScheduleTypeDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check and no mask here, so a missing or null deadline both
                    // leave null, which the constructor accepts even though the parameter has no
                    // default.
                    deadline = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null list is rejected, while an empty array [] is accepted and
                    // yields an empty list.
                    scheduleTypes = listOfScheduleTypeDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("scheduleTypes", "scheduleTypes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // scheduleTypes is checked only after the object is closed, so an object with just a
        // deadline fails here with missingProperty.
        return BeldaZaAvailableDTO(deadline = deadline, scheduleTypes = scheduleTypes ?: throw
                Util.missingProperty("scheduleTypes", "scheduleTypes", reader))
    }

    public override fun toJson(writer: JsonWriter, value: BeldaZaAvailableDTO?) {
        // A null DTO cannot be written directly, so the adapter must be wrapped with nullSafe()
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("deadline")
            nullableStringAdapter.toJson(writer, value.deadline)
            writer.name("scheduleTypes")
            listOfScheduleTypeDTOAdapter.toJson(writer, value.scheduleTypes)
            writer.endObject()
        }
    }
}
