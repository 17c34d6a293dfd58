/*
 * Reads and writes the JSON form of TakingMedicationsQuestionDTO with Moshi, using one adapter per
 * property type, each taken from the Moshi instance at construction. fromJson sends each known key
 * to its adapter by its index in options and skips unknown keys. It then builds the DTO directly,
 * or through the Kotlin default-argument constructor when answer or isRequired was absent; that
 * constructor is found by reflection once and cached. toJson writes all six properties in a fixed
 * order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as TypeFactory
import java.lang.reflect.Constructor

class TakingMedicationsQuestionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TakingMedicationsQuestionDTO>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson match, so moving a name means renumbering its branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answerType", "question", "selectionType", "selections", "answer", "isRequired")

  private val answerTypeDTOAdapter: JsonAdapter<AnswerTypeDTO> = moshi.adapter(AnswerTypeDTO::class.java, emptySet<Annotation>(), "answerType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "question")

  private val selectionTypeDTOAdapter: JsonAdapter<SelectionTypeDTO> = moshi.adapter(SelectionTypeDTO::class.java, emptySet<Annotation>(), "selectionType")

  private val listOfTakingMedicationsQuestionChoiceDetailDTOAdapter:
      JsonAdapter<List<TakingMedicationsQuestionChoiceDetailDTO>> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java,
      TakingMedicationsQuestionChoiceDetailDTO::class.java), emptySet<Annotation>(), "selections")

  /**
   * Shared by answer and isRequired, and the only adapter here whose null result is accepted
   * rather than thrown on.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "answer")

  /**
   * Default-argument constructor, looked up on the first read that needs it and reused after that;
   * Volatile makes a value stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<TakingMedicationsQuestionDTO>? = null

  /**
   * Capacity 50 is the exact length of GeneratedJsonAdapter(TakingMedicationsQuestionDTO): 21 + 28
   * + 1.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TakingMedicationsQuestionDTO").append(')') }

  public override fun fromJson(reader: JsonReader): TakingMedicationsQuestionDTO {
    var answerType: AnswerTypeDTO? = null
    var question: String? = null
    var selectionType: SelectionTypeDTO? = null
    var selections: List<TakingMedicationsQuestionChoiceDetailDTO>? = null
    var answer: Boolean? = null
    var isRequired: Boolean? = null
    // Starts with all bits set; reading answer clears bit 4 (0x10) and reading isRequired clears
    // bit 5 (0x20), so a bit still set marks a parameter left to its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required property fails here with unexpectedNull, while an
          // absent key fails only after the loop with missingProperty; a repeated key overwrites
          // the earlier value.
          answerType = answerTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerType", "answerType", reader)
        }
        1 -> {
          question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question", reader)
        }
        2 -> {
          selectionType = selectionTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectionType", "selectionType", reader)
        }
        3 -> {
          selections = listOfTakingMedicationsQuestionChoiceDetailDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selections",
              "selections", reader)
        }
        4 -> {
          answer = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          isRequired = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // A name outside options gives -1, so the name and its whole value are skipped to keep
          // the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both optional keys are present, -1 with bits 4 and 5 cleared is 0xffffffcf, every
    // argument is known, and the primary constructor is called.
    return if (mask == 0xffffffcf.toInt()) {
      TakingMedicationsQuestionDTO(
        answerType = answerType ?: throw Util.missingProperty("answerType", "answerType",
            reader),
        question = question ?: throw Util.missingProperty("question", "question", reader),
        selectionType = selectionType ?: throw Util.missingProperty("selectionType",
            "selectionType", reader),
        selections = selections ?: throw Util.missingProperty("selections", "selections",
            reader),
        answer = answer,
        isRequired = isRequired
      )
    } else {
       @Suppress("LocalVariableName")
      val localConstructorRef =
          constructorRef ?: TakingMedicationsQuestionDTO::class.java.getDeclaredConstructor(AnswerTypeDTO::class.java, String::class.java, SelectionTypeDTO::class.java, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // Example: answer present but isRequired absent leaves mask 0xffffffdf, so isRequired takes
      // its declared default; the trailing null fills the marker parameter.
      localConstructorRef.newInstance(
          answerType ?: throw Util.missingProperty("answerType", "answerType", reader),
          question ?: throw Util.missingProperty("question", "question", reader),
          selectionType ?: throw Util.missingProperty("selectionType", "selectionType",
              reader),
          selections ?: throw Util.missingProperty("selections", "selections", reader),
          answer,
          isRequired,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. Null answer or isRequired values go through
   * the nullable adapter, and the writer's serializeNulls setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: TakingMedicationsQuestionDTO?) {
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
    writer.name("answer")
    nullableBooleanAdapter.toJson(writer, value_.answer)
    writer.name("isRequired")
    nullableBooleanAdapter.toJson(writer, value_.isRequired)
    writer.endObject()
  }
}
