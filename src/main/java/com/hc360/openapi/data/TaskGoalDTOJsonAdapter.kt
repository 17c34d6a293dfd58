/*
 * Converts TaskGoalDTO to and from JSON with Moshi. fromJson reads keys by their index in options,
 * skips unknown ones and requires progress and unit. When targetValue was present, it calls the
 * primary constructor. Otherwise it uses the cached default-argument constructor, so targetValue
 * takes its default. toJson writes progress, unit and targetValue in that order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskGoalDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskGoalDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("progress", "unit", "targetValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "progress")

  private val unitDTOAdapter: JsonAdapter<UnitDTO> = moshi.adapter(UnitDTO::class.java, emptySet<Annotation>(), "unit")

  /**
   * Boxed Int adapter, so targetValue may come back null; progress uses the primitive intAdapter
   * and throws on null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "targetValue")

  @Volatile
  private var constructorRef: Constructor<TaskGoalDTO>? = null

  /**
   * 33 is the length of GeneratedJsonAdapter(TaskGoalDTO): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TaskGoalDTO").append(')') }

  public override fun fromJson(reader: JsonReader): TaskGoalDTO {
    var progress: Int? = null
    var unit: UnitDTO? = null
    var targetValue: Int? = null
    // Bit 2 (value 4) stands for targetValue, the third parameter; 0xfffffffb is -1 with that bit
    // cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
              "progress", reader)
        }
        1 -> {
          unit = unitDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
        }
        2 -> {
          targetValue = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: progress, unit and targetValue all present give mask 0xfffffffb and the direct
    // call; leaving out targetValue keeps mask -1, so the reflective constructor supplies the
    // default null.
    return if (mask == 0xfffffffb.toInt()) {
      TaskGoalDTO(
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        targetValue = targetValue
      )
    } else {
       @Suppress("LocalVariableName")
      val localConstructorRef =
          constructorRef ?: TaskGoalDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!, UnitDTO::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      localConstructorRef.newInstance(
          progress ?: throw Util.missingProperty("progress", "progress", reader),
          unit ?: throw Util.missingProperty("unit", "unit", reader),
          targetValue,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TaskGoalDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("unit")
    unitDTOAdapter.toJson(writer, value_.unit)
    writer.name("targetValue")
    nullableIntAdapter.toJson(writer, value_.targetValue)
    writer.endObject()
  }
}
