/*
 * Reads and writes SurveySessionScreeningResultSummaryDTO as JSON through Moshi, delegating each
 * value to adapters fetched once in the constructor. fromJson collects fields into locals and a
 * mask whose bits 1 to 4 are cleared as the four optional fields arrive. It then calls the primary
 * constructor if all four arrived, or a cached reflective defaults constructor otherwise. toJson
 * writes the five names in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SurveySessionScreeningResultSummaryDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SurveySessionScreeningResultSummaryDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "id",
      "isCurrent",
      "isPartialResults",
      "resultsViewed")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * One Boolean adapter serves both isCurrent and isPartialResults.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCurrent")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "resultsViewed")

  @Volatile
  private var constructorRef: Constructor<SurveySessionScreeningResultSummaryDTO>? = null

  override fun fromJson(reader: JsonReader): SurveySessionScreeningResultSummaryDTO {
    reader.beginObject()
    var name: String? = null
    var id: Int? = null
    var isCurrent: Boolean? = null
    var isPartialResults: Boolean? = null
    var resultsViewed: String? = null
    // Each optional field clears its own bit: -3, -5, -9 and -17 clear the bits of value 2, 4, 8
    // and 16, for id, isCurrent, isPartialResults and resultsViewed.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "name")
          name = stringAdapter.fromJson(reader)
          // name is non-null in the DTO, so an explicit JSON null fails here instead of reaching
          // the constructor.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          // @Json(name = "id")
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          // @Json(name = "isCurrent")
          isCurrent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          // @Json(name = "isPartialResults")
          isPartialResults = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          // @Json(name = "resultsViewed")
          resultsViewed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with 2+4+8+16 = 30 cleared, so every optional field appeared, even if as null;
    // with only id present the mask is -3 and the reflective path runs.
    if (mask0 == -31) {
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      return SurveySessionScreeningResultSummaryDTO(
          name = name,
          id = id,
          isCurrent = isCurrent,
          isPartialResults = isPartialResults,
          resultsViewed = resultsViewed)
    } else {
      // The lookup matches the primary parameters plus the int mask and DefaultConstructorMarker;
      // bits still set ask the constructor for the declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SurveySessionScreeningResultSummaryDTO> = this.constructorRef
          ?: SurveySessionScreeningResultSummaryDTO::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // A missing name is reported only after endObject, once the whole object is consumed.
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      return localConstructor.newInstance(
          name,
          id,
          isCurrent,
          isPartialResults,
          resultsViewed,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SurveySessionScreeningResultSummaryDTO?) {
    // Writing null is refused; nullSafe() is the way to emit JSON null for the whole object.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value`.id)
    writer.name("isCurrent")
    nullableBooleanAdapter.toJson(writer, `value`.isCurrent)
    writer.name("isPartialResults")
    nullableBooleanAdapter.toJson(writer, `value`.isPartialResults)
    writer.name("resultsViewed")
    nullableStringAdapter.toJson(writer, `value`.resultsViewed)
    writer.endObject()
  }

  /**
   * 60 is the exact output length: 21 for the prefix, 38 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SurveySessionScreeningResultSummaryDTO").append(')')
      }
}
