/*
 * Converts SurveySessionSummaryDTO to and from JSON objects with Moshi, handing each property to a
 * per-type adapter obtained once from the Moshi instance. Reading matches each name against a
 * fixed option table and records in a bitmask which optional properties appeared. It then builds
 * the object through the primary constructor or, when some optional properties were absent,
 * through a cached reflective constructor that fills those with their declared defaults. Writing
 * emits all nine names in a fixed order. firstName is the only property that must be present and
 * non-null when reading.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class SurveySessionSummaryDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SurveySessionSummaryDTO>() {
  /**
   * Indices here are the values selectName returns, so the when branches in fromJson depend on
   * this order; reordering names would route values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "firstName",
      "available",
      "dateCompleted",
      "faxingAvailable",
      "id",
      "reports",
      "reportsAvailable",
      "screeningResultId",
      "surveyDeadline"
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateCompleted")
  private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "id")
  private val nullableListOfSurveySessionScreeningResultSummaryDTOAdapter:
      JsonAdapter<List<SurveySessionScreeningResultSummaryDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SurveySessionScreeningResultSummaryDTO::class.java), emptySet(), "reports")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "screeningResultId")

  /**
   * Looked up on the first read that lacks an optional property and reused after that; volatile so
   * a constructor stored by one thread is visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SurveySessionSummaryDTO>? = null

  /**
   * Capacity 45 is the exact length of the result: 21 characters of prefix, 23 of class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
	  append("GeneratedJsonAdapter(")
	      .append("SurveySessionSummaryDTO")
	      .append(')')
  }

  override fun fromJson(reader: JsonReader): SurveySessionSummaryDTO {
    var firstName: String? = null
    var available: Boolean? = null
    var dateCompleted: String? = null
    var faxingAvailable: Boolean? = null
    var id: UUID? = null
    var reports: List<SurveySessionScreeningResultSummaryDTO>? = null
    var reportsAvailable: Boolean? = null
    var screeningResultId: Int? = null
    var surveyDeadline: String? = null
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing firstName fails later at construction;
        // it has no mask bit because it has no default.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> {
          available = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          dateCompleted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          faxingAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          id = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          reports = nullableListOfSurveySessionScreeningResultSummaryDTOAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          reportsAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          screeningResultId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          surveyDeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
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
    // 510 is bits 1 to 8 together (2+4+...+256), so this holds only when every optional property
    // appeared and the primary constructor can take all values directly; bit 0 is never cleared.
    return if (mask0 == 510.inv()) {
      SurveySessionSummaryDTO(
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          available = available,
          dateCompleted = dateCompleted,
          faxingAvailable = faxingAvailable,
          id = id,
          reports = reports,
          reportsAvailable = reportsAvailable,
          screeningResultId = screeningResultId,
          surveyDeadline = surveyDeadline
      )
    } else {
      // Example: if only available and id were read, mask0 is -1 with bits 2 and 16 cleared, which
      // is -19, so this path runs and the still-set bits tell the constructor which parameters
      // take their defaults; the trailing Int and marker types match the extra parameters Kotlin
      // adds for default arguments.
      val localConstructor: Constructor<SurveySessionSummaryDTO> = this.constructorRef ?:
          SurveySessionSummaryDTO::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          UUID::class.java, List::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          available,
          dateCompleted,
          faxingAvailable,
          id,
          reports,
          reportsAvailable,
          screeningResultId,
          surveyDeadline,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is passed to its adapter under its JSON name, in the same order as the option
   * table.
   */
  override fun toJson(writer: JsonWriter, value_: SurveySessionSummaryDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value_.available)
    writer.name("dateCompleted")
    nullableStringAdapter.toJson(writer, value_.dateCompleted)
    writer.name("faxingAvailable")
    nullableBooleanAdapter.toJson(writer, value_.faxingAvailable)
    writer.name("id")
    nullableUUIDAdapter.toJson(writer, value_.id)
    writer.name("reports")
    nullableListOfSurveySessionScreeningResultSummaryDTOAdapter.toJson(writer, value_.reports)
    writer.name("reportsAvailable")
    nullableBooleanAdapter.toJson(writer, value_.reportsAvailable)
    writer.name("screeningResultId")
    nullableIntAdapter.toJson(writer, value_.screeningResultId)
    writer.name("surveyDeadline")
    nullableStringAdapter.toJson(writer, value_.surveyDeadline)
    writer.endObject()
  }
}
