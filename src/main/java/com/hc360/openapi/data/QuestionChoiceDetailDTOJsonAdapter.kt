/*
 * Reads and writes QuestionChoiceDetailDTO as a JSON object through Moshi. selection and value are
 * required non-null strings, while followUpQuestion, selected and takingMedicationsQuestion each
 * have defaults. fromJson records in a bit mask which of those three appeared. It uses the primary
 * constructor only when all three did, and otherwise a reflected defaults constructor cached in
 * constructorRef. Nested DTOs are delegated to adapters obtained from the same Moshi instance.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionChoiceDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionChoiceDetailDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("selection", "value", "followUpQuestion", "selected",
      "takingMedicationsQuestion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selection")

  private val followUpQuestionAdapter: JsonAdapter<QuestionChoiceDetailFollowUpQuestionDTO?> =
      moshi.adapter(QuestionChoiceDetailFollowUpQuestionDTO::class.java, emptySet(),
      "followUpQuestion")

  /**
   * The boxed Boolean type lets this adapter yield null for a JSON null, matching the nullable
   * selected property.
   */
  private val selectedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "selected")

  private val takingMedicationsQuestionAdapter:
      JsonAdapter<QuestionChoiceDetailTakingMedicationsQuestionDTO?> =
      moshi.adapter(QuestionChoiceDetailTakingMedicationsQuestionDTO::class.java, emptySet(),
      "takingMedicationsQuestion")

  @Volatile
  private var constructorRef: Constructor<QuestionChoiceDetailDTO>? = null

  override fun fromJson(reader: JsonReader): QuestionChoiceDetailDTO? {
    // Parameters 2, 3 and 4 carry defaults, so only bits 0x4, 0x8 and 0x10 are cleared below; with
    // all three cleared the mask is 0xffffffe3.
    var mask0 = -1
    var selection: String? = null
    var `value`: String? = null
    var followUpQuestion: QuestionChoiceDetailFollowUpQuestionDTO? = null
    var selected: Boolean? = null
    var takingMedicationsQuestion: QuestionChoiceDetailTakingMedicationsQuestionDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> selection = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selection", "selection", reader)
        // A JSON null here fails immediately, while an absent key is caught after the loop by
        // missingProperty.
        1 -> value = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        2 -> {
          followUpQuestion = followUpQuestionAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null overrides the
          // default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          selected = selectedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          takingMedicationsQuestion = takingMedicationsQuestionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only followUpQuestion was present, mask0 is 0xfffffffb, the check fails, and the
    // defaults constructor fills selected and takingMedicationsQuestion because bits 3 and 4 are
    // still set.
    if (mask0 == 0xffffffe3.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return QuestionChoiceDetailDTO(
          selection = selection ?: throw Util.missingProperty("selection", "selection",
              reader),
          `value` = `value` ?: throw Util.missingProperty("value__", "value", reader),
          followUpQuestion = followUpQuestion,
          selected = selected,
          takingMedicationsQuestion = takingMedicationsQuestion
      )
    } else {
      // Some defaulted parameters are missing; use the synthetic defaults constructor.
      val localConstructor = constructorRef ?: QuestionChoiceDetailDTO::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, QuestionChoiceDetailFollowUpQuestionDTO::class.java,
          Boolean::class.javaObjectType, QuestionChoiceDetailTakingMedicationsQuestionDTO::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the declared parameter order, then mask0, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          selection ?: throw Util.missingProperty("selection", "selection", reader),
          `value` ?: throw Util.missingProperty("value__", "value", reader),
          followUpQuestion, selected, takingMedicationsQuestion, mask0, null)
    }
  }

  /**
   * Every property is written, nested objects through their own adapters, in the same order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value_: QuestionChoiceDetailDTO?) {
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("selection")
    stringAdapter.toJson(writer, value_.selection)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("followUpQuestion")
    followUpQuestionAdapter.toJson(writer, value_.followUpQuestion)
    writer.name("selected")
    selectedAdapter.toJson(writer, value_.selected)
    writer.name("takingMedicationsQuestion")
    takingMedicationsQuestionAdapter.toJson(writer, value_.takingMedicationsQuestion)
    writer.endObject()
  }

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(QuestionChoiceDetailDTO)"
}
