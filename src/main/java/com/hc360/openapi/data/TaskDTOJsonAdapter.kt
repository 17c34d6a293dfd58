/*
 * Converts TaskDTO to and from JSON with Moshi, handing each property to an adapter looked up once
 * at construction. fromJson matches keys against options by index and skips unknown keys. It
 * requires goal, progress and type, while goals is optional. The result comes from the primary
 * constructor when goals was read, and from the cached default-argument constructor otherwise.
 * toJson writes the four properties in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as TypeFactory
import java.lang.reflect.Constructor
import java.math.BigDecimal

class TaskDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal", "progress", "type", "goals")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet<Annotation>(), "goal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "progress")

  private val enumEventTypeDTOAdapter: JsonAdapter<EnumEventTypeDTO> = moshi.adapter(EnumEventTypeDTO::class.java, emptySet<Annotation>(), "type")

  private val nullableListOfTaskGoalDTOAdapter: JsonAdapter<List<TaskGoalDTO>?> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java, TaskGoalDTO::class.java), emptySet<Annotation>(), "goals")

  @Volatile
  private var constructorRef: Constructor<TaskDTO>? = null

  /**
   * 29 is the length of GeneratedJsonAdapter(TaskDTO): 21 + 7 + 1.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TaskDTO").append(')') }

  public override fun fromJson(reader: JsonReader): TaskDTO {
    var goal: BigDecimal? = null
    var progress: Int? = null
    var type: EnumEventTypeDTO? = null
    var goals: List<TaskGoalDTO>? = null
    // Bit 3 stands for goals, the fourth parameter; reading that key clears it with 0xfffffff7,
    // even when the value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
        }
        1 -> {
          // progress is held as a nullable Int so that an absent key can be told apart from a real
          // 0 after the loop.
          progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
              "progress", reader)
        }
        2 -> {
          type = enumEventTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        3 -> {
          goals = nullableListOfTaskGoalDTOAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all four keys ends with mask 0xfffffff7 and takes the direct call;
    // without goals the mask stays -1 and the branch below runs.
    return if (mask == 0xfffffff7.toInt()) {
      TaskDTO(
        goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        goals = goals
      )
    } else {
       @Suppress("LocalVariableName")
      val localConstructorRef =
          constructorRef ?: TaskDTO::class.java.getDeclaredConstructor(BigDecimal::class.java,
          Int::class.javaPrimitiveType!!, EnumEventTypeDTO::class.java, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // With bit 3 still set, the default-argument constructor gives goals its declared default of
      // null; the final null fills the marker parameter.
      localConstructorRef.newInstance(
          goal ?: throw Util.missingProperty("goal", "goal", reader),
          progress ?: throw Util.missingProperty("progress", "progress", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          goals,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null TaskDTO. A null goals list is passed to its nullable adapter, so the writer's
   * null handling decides whether it is written.
   */
  public override fun toJson(writer: JsonWriter, value_: TaskDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    bigDecimalAdapter.toJson(writer, value_.goal)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("type")
    enumEventTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("goals")
    nullableListOfTaskGoalDTOAdapter.toJson(writer, value_.goals)
    writer.endObject()
  }
}
