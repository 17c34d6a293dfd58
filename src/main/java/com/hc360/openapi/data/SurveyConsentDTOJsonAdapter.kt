/*
 * Converts SurveyConsentDTO to and from a JSON object with the keys consentGivenText, consentText
 * and isConsentGiven. Each value is handled by an adapter obtained from the Moshi instance.
 * fromJson reads keys in any order into locals and records in a bitmask whether isConsentGiven
 * appeared. It then builds the object either with its constructor or with a reflectively found
 * defaults constructor cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class SurveyConsentDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyConsentDTO>() {
  /**
   * selectName returns an index into this list, so this order must match the branches in fromJson:
   * 0 is consentGivenText, 1 is consentText and 2 is isConsentGiven.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentGivenText",
      "consentText", "isConsentGiven")

  /**
   * One string adapter serves both string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consentGivenText")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isConsentGiven")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and the
   * last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<SurveyConsentDTO>? = null

  public override fun fromJson(reader: JsonReader): SurveyConsentDTO {
    var consentGivenText: String? = null
    var consentText: String? = null
    var isConsentGiven: Boolean? = null
    // Every bit starts set, and only bit 2, for isConsentGiven, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consentGivenText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentGivenText", "consentGivenText", reader)
        1 -> consentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentText", "consentText", reader)
        2 -> {
          isConsentGiven = nullableBooleanAdapter.fromJson(reader)
          // Clear the bit of the parameter with a default value once it was read
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if isConsentGiven was read, mask0 is -1 and ~4, which is -5 and equals (1 shl
    // 2).inv(), so the plain constructor runs. If the key was absent, mask0 stays -1, and the
    // reflective path passes it with bit 2 set so the default applies. A key present with a JSON
    // null counts as read and gives null.
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SurveyConsentDTO(
          consentGivenText = consentGivenText ?: throw Util.missingProperty("consentGivenText",
              "consentGivenText", reader),
          consentText = consentText ?: throw Util.missingProperty("consentText", "consentText",
              reader),
          isConsentGiven = isConsentGiven
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SurveyConsentDTO> = this.constructorRef
          ?: SurveyConsentDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          consentGivenText ?: throw Util.missingProperty("consentGivenText", "consentGivenText",
              reader),
          consentText ?: throw Util.missingProperty("consentText", "consentText", reader),
          isConsentGiven,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyConsentDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentGivenText")
    stringAdapter.toJson(writer, value_.consentGivenText)
    writer.name("consentText")
    stringAdapter.toJson(writer, value_.consentText)
    writer.name("isConsentGiven")
    nullableBooleanAdapter.toJson(writer, value_.isConsentGiven)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of GeneratedJsonAdapter(SurveyConsentDTO).
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SurveyConsentDTO").append(')') }
}
