/*
 * Gives the SDK one Gson, built on first use, that reads and writes the two date-time types as
 * ISO-8601 strings through the nested adapters. Callers get it from getInstance.
 */
package com.belnovel.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The SDK's shared Gson, with ISO-8601 adapters for [OffsetDateTime] and [Instant].
 */
object GsonUtil {
    /**
     * lazy uses synchronized initialization by default, so concurrent first calls share one Gson.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(OffsetDateTime::class.java, GsonOffsetDateTimeTypeAdapter())
            .registerTypeAdapter(Instant::class.java, GsonInstantTypeAdapter())
            .create()
    }

    @JvmStatic
    fun getInstance(): Gson = gson

    class GsonOffsetDateTimeTypeAdapter : TypeAdapter<OffsetDateTime>() {
        override fun write(out: JsonWriter, value: OffsetDateTime?) {
            // Keeps the value's own offset in the text instead of converting it to UTC.
            if (value == null) out.nullValue() else out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
        }

        override fun read(reader: JsonReader): OffsetDateTime? {
            // A JSON null must be consumed with nextNull. Otherwise the reader stays on that token
            // and the next read fails.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // Text without an offset throws DateTimeParseException, and a token that is not a
            // string makes nextString throw.
            return OffsetDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
    }

    class GsonInstantTypeAdapter : TypeAdapter<Instant>() {
        override fun write(out: JsonWriter, value: Instant?) {
            // ISO_INSTANT always writes the instant in UTC with a trailing Z.
            if (value == null) out.nullValue() else out.value(DateTimeFormatter.ISO_INSTANT.format(value))
        }

        override fun read(reader: JsonReader): Instant? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // Text that Instant.parse cannot read throws DateTimeParseException.
            return Instant.parse(reader.nextString())
        }
    }
}
