/*
 * Converts GoalCreateDTO to and from JSON, using one Moshi adapter per property resolved at
 * construction. While reading, fromJson collects values and records in a bitmask whether
 * endTimestamp, the only property with a default, appeared. After the object closes it checks the
 * four required properties. It then builds the instance either through the primary constructor or
 * through a reflectively found constructor that takes the mask and applies defaults. toJson writes
 * all five keys in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/** Adapter for [GoalCreateDTO]. */
public class GoalCreateDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoalCreateDTO>() {
  /**
   * Capacity 35 is 21 prefix characters, 13 for the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GoalCreateDTO").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("goal", "status",
      "submissionFrequency", "type", "endTimestamp")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "goal")

  private val contentStatusDTOAdapter: JsonAdapter<ContentStatusDTO> =
      moshi.adapter(ContentStatusDTO::class.java, emptySet(), "status")

  private val frequencyDTOAdapter: JsonAdapter<FrequencyDTO> = moshi.adapter(FrequencyDTO::class.java,
      emptySet(), "submissionFrequency")

  private val enumGoalTypeDTOAdapter: JsonAdapter<EnumGoalTypeDTO> =
      moshi.adapter(EnumGoalTypeDTO::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "endTimestamp")

  @Volatile
  private var constructorRef: Constructor<GoalCreateDTO>? = null

  public override fun fromJson(reader: JsonReader): GoalCreateDTO {
    var goal: BigDecimal? = null
    var status: ContentStatusDTO? = null
    var submissionFrequency: FrequencyDTO? = null
    var type: EnumGoalTypeDTO? = null
    var endTimestamp: String? = null
    // A set bit marks a constructor parameter that should take its declared default. Starting from
    // -1, with all bits set, means a parameter defaults unless its bit is cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> goal = bigDecimalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("goal", "goal", reader)
        1 -> status = contentStatusDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> submissionFrequency = frequencyDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("submissionFrequency", "submissionFrequency", reader)
        3 -> type = enumGoalTypeDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        // Unlike the required keys, a JSON null is accepted here. It still clears bit 4, which is
        // endTimestamp's position among the constructor parameters, because the key was present.
        4 -> {
          endTimestamp = nullableStringAdapter.fromJson(reader)
          // $mask is inverted 0x00000010
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Read all non-nullable parameters from the JSON and use it to build the object
    if (mask0 == 0xffffffef.toInt()) {
      if (goal == null) {
        throw Util.missingProperty("goal", "goal", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (submissionFrequency == null) {
        throw Util.missingProperty("submissionFrequency", "submissionFrequency", reader)
      }
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      }
      return GoalCreateDTO(
      goal = goal,
      status = status,
      submissionFrequency = submissionFrequency,
      type = type,
        endTimestamp = endTimestamp
      )
    } else {
      // There are nulls to resolve against the default constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoalCreateDTO::class.java.getDeclaredConstructor(
          BigDecimal::class.java, ContentStatusDTO::class.java, FrequencyDTO::class.java,
              EnumGoalTypeDTO::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required properties are checked on this path too, because a required value cannot be
      // filled in by a default.
      if (goal == null) {
        throw Util.missingProperty("goal", "goal", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (submissionFrequency == null) {
        throw Util.missingProperty("submissionFrequency", "submissionFrequency", reader)
      }
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      }
      // mask0 tells the constructor to substitute the declared default for endTimestamp when bit 4
      // is still set. The trailing null fills the marker parameter that sets this defaults-taking
      // constructor apart from the others.
      return localConstructor.newInstance(
          goal,
          status,
          submissionFrequency,
          type,
          endTimestamp,
          mask0,
          null
      )
    }
  }

  /**
   * endTimestamp is written even when it is null. Whether that key then appears depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: GoalCreateDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    bigDecimalAdapter.toJson(writer, value.goal)
    writer.name("status")
    contentStatusDTOAdapter.toJson(writer, value.status)
    writer.name("submissionFrequency")
    frequencyDTOAdapter.toJson(writer, value.submissionFrequency)
    writer.name("type")
    enumGoalTypeDTOAdapter.toJson(writer, value.type)
    writer.name("endTimestamp")
    nullableStringAdapter.toJson(writer, value.endTimestamp)
    writer.endObject()
  }
}
