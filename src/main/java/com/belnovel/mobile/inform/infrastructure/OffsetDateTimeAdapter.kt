/*
 * Gson adapter that writes an OffsetDateTime as text in the formatter's pattern, which keeps the
 * offset (for example +02:00), and parses it back. A JSON null becomes null both ways.
 */
package com.belnovel.mobile.inform.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME) : TypeAdapter<OffsetDateTime>() {
    override fun write(out: JsonWriter, value: OffsetDateTime?) {
        if (value == null) out.nullValue() else out.value(formatter.format(value))
    }

    override fun read(reader: JsonReader): OffsetDateTime? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Text with no offset, or any text that does not match, makes parse throw a
        // DateTimeParseException.
        return OffsetDateTime.parse(reader.nextString(), formatter)
    }
}
