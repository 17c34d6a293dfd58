/*
 * Converts between JSON objects and MarkAllNotificationsReadRequestDTO, whose only field is a list
 * of notification id strings. The list itself is read and written by a delegate adapter obtained
 * from Moshi at construction. The options table lets fromJson match the key without comparing
 * strings by hand. fromJson requires the key to be present and not null, and toJson always writes
 * it.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON serializer for [MarkAllNotificationsReadRequestDTO] to be used by moshi
 *
 * @see MarkAllNotificationsReadRequestDTO
 **/
class MarkAllNotificationsReadRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MarkAllNotificationsReadRequestDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("notificationIds")

    /**
     * The third argument only names the field in Moshi's error message if no adapter for
     * List<String> can be resolved.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "notificationIds")


    /**
     * Capacity 56 is the exact length: 21 characters for the prefix, 34 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("MarkAllNotificationsReadRequestDTO")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MarkAllNotificationsReadRequestDTO {
        var notificationIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, each occurrence overwrites the local, so the
                // last value wins.
                0 -> notificationIds =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationIds", "notificationIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkAllNotificationsReadRequestDTO(
            notificationIds = notificationIds ?: throw Util.missingProperty("notificationIds", "notificationIds", reader)
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: MarkAllNotificationsReadRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationIds")
        listOfStringAdapter.toJson(writer, value.notificationIds)
        writer.endObject()
    }
}
