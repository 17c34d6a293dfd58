/*
 * Converts TrackingDTO to and from a JSON object through Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per distinct field type from the Moshi instance.
 * fromJson matches each incoming name against a fixed options table and buffers values in nullable
 * locals. It builds the DTO only after the whole object is read. toJson writes all seven fields in
 * a fixed order, and no adapter state changes between calls.
 */
package com.hc360.openapi.data

import com.squareup.moshi.internal.Util
import java.util.UUID
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

class TrackingDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingDTO>() {
  /**
   * Positions in this list are the indices selectName returns, so the when branches 0 to 6 in
   * fromJson must keep this same order.
   */
  private val options: Options = Options.of("createdAt", "date", "id",
      "provider", "taskType", "trackedAmount", "trackedAtUTC")

  /**
   * One String delegate serves createdAt, date and trackedAtUTC.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "createdAt")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "id")

  private val trackingProviderDTOAdapter: JsonAdapter<TrackingProviderDTO> =
      moshi.adapter(TrackingProviderDTO::class.java, emptySet(), "provider")

  private val enumTrackingTypeDTOAdapter: JsonAdapter<EnumTrackingTypeDTO> =
      moshi.adapter(EnumTrackingTypeDTO::class.java, emptySet(), "taskType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "trackedAmount")

  override fun fromJson(reader: JsonReader): TrackingDTO {
    // Each local starts as null, so after the loop a null local means that name never appeared in
    // the input.
    var createdAt: String? = null
    var date: String? = null
    var id: UUID? = null
    var provider: TrackingProviderDTO? = null
    var taskType: EnumTrackingTypeDTO? = null
    var trackedAmount: Int? = null
    var trackedAtUTC: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matched names give 0 to 6 and anything else gives -1; a name that appears twice is read
      // twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            createdAt = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here at once, instead of being treated as an absent
            // field.
            if (createdAt == null) {
              throw Util.unexpectedNull("createdAt", "createdAt", reader)
            }
        }
        1 -> {
            date = stringAdapter.fromJson(reader)
            if (date == null) {
              throw Util.unexpectedNull("date", "date", reader)
            }
        }
        2 -> {
            id = uUIDAdapter.fromJson(reader)
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }
        }
        3 -> {
            provider = trackingProviderDTOAdapter.fromJson(reader)
            if (provider == null) {
              throw Util.unexpectedNull("provider", "provider", reader)
            }
        }
        4 -> {
            taskType = enumTrackingTypeDTOAdapter.fromJson(reader)
            if (taskType == null) {
              throw Util.unexpectedNull("taskType", "taskType", reader)
            }
        }
        5 -> {
            trackedAmount = intAdapter.fromJson(reader)
            if (trackedAmount == null) {
              throw Util.unexpectedNull("trackedAmount", "trackedAmount", reader)
            }
        }
        6 -> {
            trackedAtUTC = stringAdapter.fromJson(reader)
            if (trackedAtUTC == null) {
              throw Util.unexpectedNull("trackedAtUTC", "trackedAtUTC", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so reading
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so the object is fully consumed first; arguments are evaluated
    // in order, so input lacking both createdAt and date fails on createdAt.
    return TrackingDTO(
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        taskType = taskType ?: throw Util.missingProperty("taskType", "taskType", reader),
        trackedAmount = trackedAmount ?: throw Util.missingProperty("trackedAmount", "trackedAmount",
            reader),
        trackedAtUTC = trackedAtUTC ?: throw Util.missingProperty("trackedAtUTC", "trackedAtUTC",
            reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: TrackingDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on every call, since none of the properties can be null.
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("id")
    uUIDAdapter.toJson(writer, value.id)
    writer.name("provider")
    trackingProviderDTOAdapter.toJson(writer, value.provider)
    writer.name("taskType")
    enumTrackingTypeDTOAdapter.toJson(writer, value.taskType)
    writer.name("trackedAmount")
    intAdapter.toJson(writer, value.trackedAmount)
    writer.name("trackedAtUTC")
    stringAdapter.toJson(writer, value.trackedAtUTC)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for "TrackingDTO" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TrackingDTO").append(')')
  }
}
