/*
 * Converts DependsOnQuestionSelectionsDTO to and from JSON with Moshi. fromJson collects the three
 * properties in nullable local variables and rejects nulls for the two required ones. It uses
 * mask0 to record whether questionId appeared. It then calls the data class constructor directly,
 * or, when questionId was absent, calls the defaults constructor it finds by reflection and caches
 * in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class DependsOnQuestionSelectionsDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DependsOnQuestionSelectionsDTO>() {
  /**
   * 52 is the exact length of "GeneratedJsonAdapter(DependsOnQuestionSelectionsDTO)": 21 + 30 + 1.
   */
  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("DependsOnQuestionSelectionsDTO").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("questionType", "selectionValues",
      "questionId")

  private val surveyQuestionTypeDTOAdapter: JsonAdapter<SurveyQuestionTypeDTO> =
      moshi.adapter(SurveyQuestionTypeDTO::class.java, emptySet(), "questionType")

  /**
   * Built from a parameterized List<String> type so that the list elements are read and written as
   * strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "selectionValues")

  /**
   * The boxed Integer type lets this adapter accept and emit JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "questionId")

  @Volatile
  private var constructorRef: Constructor<DependsOnQuestionSelectionsDTO>? = null

  public override fun fromJson(reader: JsonReader): DependsOnQuestionSelectionsDTO {
    var questionType: SurveyQuestionTypeDTO? = null
    var selectionValues: List<String>? = null
    var questionId: Int? = null
    // Bit 2 (value 4) stands for questionId, the third constructor parameter; -1 means it has not
    // been seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          questionType = surveyQuestionTypeDTOAdapter.fromJson(reader)
          if (questionType == null) {
            throw unexpectedNull("questionType", "questionType", reader)
          }
        }
        1 -> {
          selectionValues = listOfStringAdapter.fromJson(reader)
          if (selectionValues == null) {
            throw unexpectedNull("selectionValues", "selectionValues", reader)
          }
        }
        2 -> {
          questionId = nullableIntAdapter.fromJson(reader)
          // Example: -1 and 0xfffffffb gives 0xfffffffb, which is exactly the value the check
          // after endObject looks for.
          mask0 = mask0 and 0xfffffffbu.toInt()
        }
      }
    }
    reader.endObject()
    // If questionId was absent, mask0 is still -1 and the defaults constructor substitutes its
    // declared default, null, the same value the direct path passes for an explicit null.
    if (mask0 == 0xfffffffbu.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DependsOnQuestionSelectionsDTO(
        questionType = questionType ?: throw missingProperty("questionType", "questionType", reader),
        selectionValues = selectionValues ?: throw missingProperty("selectionValues", "selectionValues", reader),
        questionId = questionId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "LocalVariableName")
      val localConstructor = this.constructorRef ?:
          DependsOnQuestionSelectionsDTO::class.java.getDeclaredConstructor(SurveyQuestionTypeDTO::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The looked-up parameter types must match the synthetic signature exactly: boxed Integer
      // for questionId, then the primitive int mask, then the marker class, which receives null.
      return localConstructor.newInstance(
        questionType ?: throw missingProperty("questionType", "questionType", reader),
        selectionValues ?: throw missingProperty("selectionValues", "selectionValues", reader),
        questionId,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: DependsOnQuestionSelectionsDTO?) {
    // A null value is rejected; callers that need null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionType")
    surveyQuestionTypeDTOAdapter.toJson(writer, value.questionType)
    writer.name("selectionValues")
    listOfStringAdapter.toJson(writer, value.selectionValues)
    writer.name("questionId")
    nullableIntAdapter.toJson(writer, value.questionId)
    writer.endObject()
  }
}
