/*
 * Reads and writes ScheduleDetailsAdditionalScheduleTypeDTO as a JSON object through Moshi.
 * fromJson routes each key, by its index in options, to one of four type adapters. action and
 * description must be present and non-null, while the four nullable fields clear bits in mask as
 * they appear. If all four appeared, the primary constructor is called directly; otherwise a
 * cached reflective defaults constructor receives the mask, so absent fields take their defaults.
 * toJson emits the six fields in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ScheduleDetailsAdditionalScheduleTypeDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScheduleDetailsAdditionalScheduleTypeDTO>() {
  /**
   * The order must match the when branches in fromJson, since selectName returns the index of the
   * matched name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "description",
      "additionalAction", "deadline", "isOptionalScreeningType", "scheduleType")

  /**
   * Shared by action and description, both non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "additionalAction")

  /**
   * The boxed Boolean type lets a JSON null be returned as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOptionalScreeningType")

  private val nullableScreeningScheduleTypesDTOAdapter: JsonAdapter<ScreeningScheduleTypesDTO?> =
      moshi.adapter(ScreeningScheduleTypesDTO::class.java, emptySet(), "scheduleType")

  @Volatile
  private var constructorRef: Constructor<ScheduleDetailsAdditionalScheduleTypeDTO>? = null

  /**
   * Capacity 62 is the output length: 21 prefix characters, 40 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ScheduleDetailsAdditionalScheduleTypeDTO")
        append(')') }

  override fun fromJson(reader: JsonReader): ScheduleDetailsAdditionalScheduleTypeDTO {
    reader.beginObject()
    var action: String? = null
    var description: String? = null
    var additionalAction: String? = null
    var deadline: String? = null
    var isOptionalScreeningType: Boolean? = null
    var scheduleType: ScreeningScheduleTypesDTO? = null
    // Each optional property read clears its bit; with all of them cleared the primary constructor is used.
    var mask: Int = -1
    while (reader.hasNext()) {
     when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // JSON null for a required field throws unexpectedNull here; an absent field throws
        // missingProperty after the loop.
        0 -> {
          action = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        1 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // An explicit JSON null still clears the bit, so null is passed rather than the default.
        2 -> {
          additionalAction = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          deadline = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isOptionalScreeningType = this.nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          scheduleType = this.nullableScreeningScheduleTypesDTOAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
     }
    }
    reader.endObject()
    // Clearing bits 2 to 5 leaves 0xffffffc3. Example: JSON with only action, description and
    // deadline gives mask 0xfffffff7, so the else branch runs.
    return if (mask == 0xffffffc3.toInt()) {
      ScheduleDetailsAdditionalScheduleTypeDTO(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          additionalAction = additionalAction,
          deadline = deadline,
          isOptionalScreeningType = isOptionalScreeningType,
          scheduleType = scheduleType
      )
    } else {
      // Kotlin's synthetic constructor takes the six properties, then the int mask and a marker.
      val localConstructor: Constructor<ScheduleDetailsAdditionalScheduleTypeDTO> =
          this.constructorRef ?:
          ScheduleDetailsAdditionalScheduleTypeDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          ScreeningScheduleTypesDTO::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // In that example, bits 2, 4 and 5 are still set, so additionalAction,
      // isOptionalScreeningType and scheduleType take their declared defaults, which are null in
      // the data class; the final null fills the marker parameter.
      localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          additionalAction, deadline,
          isOptionalScreeningType, scheduleType, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ScheduleDetailsAdditionalScheduleTypeDTO?) {
    // Null input throws; nullSafe() wraps the adapter so that null is written instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    this.stringAdapter.toJson(writer, value.action)
    writer.name("description")
    this.stringAdapter.toJson(writer, value.description)
    // Nullable fields are written even when null; the writer's null setting decides whether they
    // appear in the output.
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
