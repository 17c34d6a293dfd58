/*
 * Reads and writes TakingMedicationsQuestionChoiceDetailDTO JSON objects through Moshi, using the
 * same scheme as the survey summary adapter. Names are matched against an option table, and each
 * optional property present in the input clears a bit in a mask. The mask then decides between the
 * primary constructor and a cached reflective one that applies defaults.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class TakingMedicationsQuestionChoiceDetailDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TakingMedicationsQuestionChoiceDetailDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selection", "selected", "value")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selection")
  /**
   * One Boolean adapter serves both selected and value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<TakingMedicationsQuestionChoiceDetailDTO>? = null

  /**
   * 62 is the exact output length: a 21-character prefix, a 40-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
	  append("GeneratedJsonAdapter(")
	      .append("TakingMedicationsQuestionChoiceDetailDTO")
	      .append(')')
  }

  override fun fromJson(reader: JsonReader): TakingMedicationsQuestionChoiceDetailDTO {
    var selection: String? = null
    var selected: Boolean? = null
    var value: Boolean? = null
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selection has no mask bit: a JSON null throws here, and absence throws at construction.
        0 -> selection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection",
            "selection", reader)
        1 -> {
          selected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          value = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 6 is bits 1 and 2 (2+4), so -7 means both selected and value were read, even if their values
    // were null.
    return if (mask0 == 6.inv()) {
      TakingMedicationsQuestionChoiceDetailDTO(
          selection = selection ?: throw Util.missingProperty("selection", "selection", reader),
          selected = selected,
          value = value
      )
    } else {
      // Example: JSON with only selection leaves mask0 at -1, so this constructor receives -1 and
      // uses the defaults for selected and value; the Int parameter carries the mask and the
      // marker slot gets null.
      val localConstructor: Constructor<TakingMedicationsQuestionChoiceDetailDTO> =
          this.constructorRef ?:
          TakingMedicationsQuestionChoiceDetailDTO::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          selection ?: throw Util.missingProperty("selection", "selection", reader),
          selected,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TakingMedicationsQuestionChoiceDetailDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selection")
    stringAdapter.toJson(writer, value_.selection)
    writer.name("selected")
    nullableBooleanAdapter.toJson(writer, value_.selected)
    writer.name("value")
    nullableBooleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
