/*
 * Reads and writes GoalTaskDTO as a JSON object, handing each property to an adapter fetched from
 * Moshi, including a parameterized adapter for the List of TaskGoalDTO. fromJson collects values
 * by key and rejects an explicit null or an absence for goal, progress and type. It picks the
 * direct constructor when goals was present, or the cached reflective defaults constructor when it
 * was not. toJson emits all four properties in option order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class GoalTaskDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalTaskDTO>() {
  /**
   * The index of each name in this list is what selectName returns; the when branches in fromJson
   * rely on it, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "goal",
    "progress",
    "type",
    "goals",
  )

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "goal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")

  private val enumGoalTypeDTOAdapter: JsonAdapter<EnumGoalTypeDTO> =
      moshi.adapter(EnumGoalTypeDTO::class.java, emptySet(), "type")

  /**
   * Built from a parameterized List type so each element is read with the TaskGoalDTO adapter
   * Moshi supplies; the list itself may be null.
   */
  private val nullableListOfTaskGoalDTOAdapter: JsonAdapter<List<TaskGoalDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskGoalDTO::class.java),
      emptySet(), "goals")

  @Volatile
  private var constructorRef: Constructor<GoalTaskDTO>? = null

  override fun fromJson(reader: JsonReader): GoalTaskDTO {
    var goal: BigDecimal? = null
    var progress: Int? = null
    var type: EnumGoalTypeDTO? = null
    var goals: List<TaskGoalDTO>? = null
    // Bit 3 (0x8) stands for goals, the fourth constructor parameter; it is cleared when the key
    // is read, so -1 becomes 0xfffffff7.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goal = bigDecimalAdapter.fromJson(reader)
          if (goal == null) {
            throw unexpectedNull("goal", "goal", reader)
          }
        }
        1 -> {
          progress = intAdapter.fromJson(reader)
          if (progress == null) {
            throw unexpectedNull("progress", "progress", reader)
          }
        }
        2 -> {
          type = enumGoalTypeDTOAdapter.fromJson(reader)
          if (type == null) {
            throw unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          goals = nullableListOfTaskGoalDTOAdapter.fromJson(reader)
          mask = mask and 0xfffffff7L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when goals appeared, even as null; otherwise the defaults constructor is used so
    // goals gets its declared default.
    if (mask == 0xfffffff7L.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      goal ?: throw missingProperty("goal", "goal", reader)
       progress ?: throw missingProperty("progress", "progress", reader)
      type ?: throw missingProperty("type", "type", reader)
      return GoalTaskDTO(
        goal = goal,
        progress = progress,
        type = type,
        goals = goals
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GoalTaskDTO> = this.constructorRef ?:
          GoalTaskDTO::class.java.getDeclaredConstructor(BigDecimal::class.java,
          Int::class.javaPrimitiveType, EnumGoalTypeDTO::class.java, List::class.java,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Argument order mirrors the getDeclaredConstructor signature: the four properties, the
      // mask, then null for the marker.
      return localConstructor.newInstance(
      goal ?: throw missingProperty("goal", "goal", reader),
      progress ?: throw missingProperty("progress", "progress", reader),
      type ?: throw missingProperty("type", "type", reader),
      goals,
      mask,
      null
      )
    }
  }

  /**
   * A null value throws; the goals entry is written even when null, subject to the writer's null
   * handling.
   */
  override fun toJson(writer: JsonWriter, value_: GoalTaskDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    bigDecimalAdapter.toJson(writer, value_.goal)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("type")
    enumGoalTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("goals")
    nullableListOfTaskGoalDTOAdapter.toJson(writer, value_.goals)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(GoalTaskDTO)": 21 plus 11 plus 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GoalTaskDTO").append(')') }
}
