/*
 * Converts between a JSON object and QuestionChoiceDetailTakingMedicationsQuestionDTO, handing
 * each value to a per-type adapter from the supplied Moshi, with one nullable Boolean adapter
 * shared by answer and isRequired. fromJson accepts the six names in any order and skips unknown
 * ones; the four properties without defaults must be present and non-null, while answer and
 * isRequired each clear a mask bit when seen. That mask picks the direct constructor or Kotlin's
 * defaults constructor, found by reflection once and kept in constructorRef. toJson writes all six
 * names in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionChoiceDetailTakingMedicationsQuestionDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionChoiceDetailTakingMedicationsQuestionDTO>() {
  /**
   * Positions in this list are what selectName returns, so reordering it would send values to the
   * wrong branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "answerType", 
      "question", 
      "selectionType", 
      "selections", 
      "answer", 
      "isRequired"
  )

  private val answerTypeDTOAdapter: JsonAdapter<AnswerTypeDTO> =
      moshi.adapter<AnswerTypeDTO>(AnswerTypeDTO::class.java, emptySet(), "answerType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "question")

  private val selectionTypeDTOAdapter: JsonAdapter<SelectionTypeDTO> =
      moshi.adapter<SelectionTypeDTO>(SelectionTypeDTO::class.java, emptySet(), "selectionType")

  /**
   * Types.newParameterizedType builds the full List<TakingMedicationsQuestionChoiceDetailDTO> type
   * so Moshi can supply an adapter for the elements.
   */
  private val listOfTakingMedicationsQuestionChoiceDetailDTOAdapter:
      JsonAdapter<List<TakingMedicationsQuestionChoiceDetailDTO>> =
      moshi.adapter<List<TakingMedicationsQuestionChoiceDetailDTO>>(Types.newParameterizedType(
      List::class.java, TakingMedicationsQuestionChoiceDetailDTO::class.java), emptySet(),
      "selections")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "answer")

  @Volatile
  private var constructorRef: Constructor<QuestionChoiceDetailTakingMedicationsQuestionDTO>? = null

  public override fun fromJson(reader: JsonReader): QuestionChoiceDetailTakingMedicationsQuestionDTO
      {
    var answerType: AnswerTypeDTO? = null
    var question: String? = null
    var selectionType: SelectionTypeDTO? = null
    var selections: List<TakingMedicationsQuestionChoiceDetailDTO>? = null
    var answer: Boolean? = null
    var isRequired: Boolean? = null
    // Bits of parameters with defaults that were present are cleared
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four non-default properties throws at once, while a missing
        // name is only reported after endObject.
        0 -> answerType = answerTypeDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answerType", "answerType", reader)
        1 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "question", reader)
        2 -> selectionType = selectionTypeDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectionType", "selectionType", reader)
        3 -> selections = listOfTakingMedicationsQuestionChoiceDetailDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("selections", "selections", reader)
        4 -> {
          answer = nullableBooleanAdapter.fromJson(reader)
          // answer is the fifth constructor parameter, so its bit is 4 (0x10).
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isRequired = nullableBooleanAdapter.fromJson(reader)
          // isRequired is the sixth parameter, bit 5 (0x20); an explicit JSON null still counts as
          // present.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading both answer and isRequired clears bits 4 and 5, giving 0xffffffcf and the
    // direct call; if only answer appeared, mask0 is 0xffffffef, the else branch runs and bit 5
    // makes the defaults constructor use null for isRequired.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults were present; call the constructor directly
      return QuestionChoiceDetailTakingMedicationsQuestionDTO(
          answerType = answerType ?: throw Util.missingProperty("answerType", "answerType",
              reader),
          question = question ?: throw Util.missingProperty("question", "question", reader),
          selectionType = selectionType ?: throw Util.missingProperty("selectionType",
              "selectionType", reader),
          selections = selections ?: throw Util.missingProperty("selections", "selections",
              reader),
          answer = answer,
          isRequired = isRequired,
      )
    } else {
      // Some were absent; let the synthetic defaults constructor fill them in
      val localConstructor: Constructor<QuestionChoiceDetailTakingMedicationsQuestionDTO> =
          this.constructorRef ?: QuestionChoiceDetailTakingMedicationsQuestionDTO::class.java.getDeclaredConstructor(
          AnswerTypeDTO::class.java, String::class.java, SelectionTypeDTO::class.java,
          List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the looked-up signature: six properties, then the mask, then null for the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          answerType ?: throw Util.missingProperty("answerType", "answerType", reader),
          question ?: throw Util.missingProperty("question", "question", reader),
          selectionType ?: throw Util.missingProperty("selectionType", "selectionType", reader),
          selections ?: throw Util.missingProperty("selections", "selections", reader),
          answer,
          isRequired,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: QuestionChoiceDetailTakingMedicationsQuestionDTO?)
      {
    // A null value cannot be written as an object; wrapping the adapter with nullSafe is the way
    // to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerType")
    answerTypeDTOAdapter.toJson(writer, value_.answerType)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("selectionType")
    selectionTypeDTOAdapter.toJson(writer, value_.selectionType)
    writer.name("selections")
    listOfTakingMedicationsQuestionChoiceDetailDTOAdapter.toJson(writer, value_.selections)
    // answer and isRequired are written even when null; the writer's serializeNulls setting
    // decides whether such pairs reach the output.
    writer.name("answer")
    nullableBooleanAdapter.toJson(writer, value_.answer)
    writer.name("isRequired")
    nullableBooleanAdapter.toJson(writer, value_.isRequired)
    writer.endObject()
  }

  /**
   * 70 is the exact length: 21 for the prefix, 48 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("QuestionChoiceDetailTakingMedicationsQuestionDTO")
      append(')') }
}
