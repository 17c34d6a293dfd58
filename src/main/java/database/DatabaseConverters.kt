package database

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.util.Date
import java.util.UUID

/**
 * Stores the ids and dates of the database's rows: a UUID as its text, a Date as epoch milliseconds.
 */
@ProvidedTypeConverter
class DatabaseConverters {
    @TypeConverter
    fun fromUUID(uuid: UUID?): String? = uuid?.toString()

    @TypeConverter
    fun toUUID(value: String?): UUID? = value?.let(UUID::fromString)

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let(::Date)
}
