/*
 * Converts a leaderboard challenge creation request between JSON objects and
 * CreateProgramLeaderboardChallengeRequestDTO using Moshi. Sub-adapters are fetched once from the
 * Moshi instance in the constructor and reused by both fromJson and toJson. fromJson collects each
 * property into a local variable, then builds the object through either the primary constructor or
 * a default-filling constructor found by reflection and cached in constructorRef. Every property
 * except coverPath is required and non-null when reading, and toJson writes all twelve names in a
 * fixed order.
 */
package com.hc360.openapi.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * Apart from the cached constructor, the instance holds only read-only fields, so one adapter can
 * serve many reads and writes.
 */
class CreateProgramLeaderboardChallengeRequestDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateProgramLeaderboardChallengeRequestDTO>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the when
   * branches in fromJson; reordering would, for example, move "taskType" off index 10 and send its
   * value to the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "description",
      "durationDays", "isPublic", "name", "primaryCategory", "rewardAmountFirstPosition",
      "rewardAmountSecondPosition", "rewardAmountThirdPosition", "startDate", "taskType",
      "coverPath")

  /**
   * Types.newParameterizedType lets Moshi resolve an adapter for List<ContentCategoryRequestDTO>
   * rather than a raw List; the last argument names the field in lookup error messages.
   */
  private val listOfContentCategoryRequestDTOAdapter: JsonAdapter<List<ContentCategoryRequestDTO>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, ContentCategoryRequestDTO::class.java),
      emptySet(), "categories")

  /**
   * Shared by description, name and startDate; a JSON null comes back as null here, and the caller
   * turns that into an unexpectedNull exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Uses the primitive int type and is shared by durationDays and the three reward amounts.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "durationDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPublic")

  private val contentCategoryRequestDTOAdapter: JsonAdapter<ContentCategoryRequestDTO> =
      moshi.adapter(ContentCategoryRequestDTO::class.java, emptySet(), "primaryCategory")

  private val enumChallengeTypeDTOAdapter: JsonAdapter<EnumChallengeTypeDTO> =
      moshi.adapter(EnumChallengeTypeDTO::class.java, emptySet(), "taskType")

  /**
   * Same String type as stringAdapter, but its null result is kept, since coverPath is the only
   * property allowed to be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverPath")

  @Volatile
  private var constructorRef: Constructor<CreateProgramLeaderboardChallengeRequestDTO>? = null

  /**
   * Each property starts as null, so after the loop null means "never seen". A JSON null for a
   * required property throws unexpectedNull immediately, while a name that never appears throws
   * missingProperty only after the whole object is consumed. If a name repeats, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CreateProgramLeaderboardChallengeRequestDTO {
    var categories: List<ContentCategoryRequestDTO>? = null
    var description: String? = null
    var durationDays: Int? = null
    var isPublic: Boolean? = null
    var name: String? = null
    var primaryCategory: ContentCategoryRequestDTO? = null
    var rewardAmountFirstPosition: Int? = null
    var rewardAmountSecondPosition: Int? = null
    var rewardAmountThirdPosition: Int? = null
    var startDate: String? = null
    var taskType: EnumChallengeTypeDTO? = null
    var coverPath: String? = null
    // Bit 11 is cleared once coverPath has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categories = listOfContentCategoryRequestDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("categories", "categories", reader)
        1 -> description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> durationDays = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("durationDays", "durationDays", reader)
        3 -> isPublic = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isPublic", "isPublic", reader)
        4 -> name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
        5 -> primaryCategory = contentCategoryRequestDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("primaryCategory", "primaryCategory", reader)
        6 -> rewardAmountFirstPosition = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rewardAmountFirstPosition",
              "rewardAmountFirstPosition", reader)
        7 -> rewardAmountSecondPosition = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rewardAmountSecondPosition",
              "rewardAmountSecondPosition", reader)
        8 -> rewardAmountThirdPosition = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rewardAmountThirdPosition",
              "rewardAmountThirdPosition", reader)
        9 -> startDate = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        10 -> taskType = enumChallengeTypeDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("taskType", "taskType", reader)
        11 -> {
          coverPath = nullableStringAdapter.fromJson(reader)
          // This is set even when the JSON value is null, so an explicit "coverPath": null keeps
          // null instead of taking the default.
          mask0 = -2049
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only coverPath is tracked, so the mask can hold just two values. -2049 means coverPath
    // appeared and every argument is known, so the primary constructor is called without
    // reflection.
    if (mask0 == -2049) {
      return CreateProgramLeaderboardChallengeRequestDTO(
          categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          durationDays = durationDays ?: throw Util.missingProperty("durationDays", "durationDays", reader),
          isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          primaryCategory = primaryCategory ?: throw Util.missingProperty("primaryCategory",
          "primaryCategory", reader),
          rewardAmountFirstPosition =
          rewardAmountFirstPosition ?: throw Util.missingProperty("rewardAmountFirstPosition",
          "rewardAmountFirstPosition", reader),
          rewardAmountSecondPosition =
          rewardAmountSecondPosition ?: throw Util.missingProperty("rewardAmountSecondPosition",
          "rewardAmountSecondPosition", reader),
          rewardAmountThirdPosition =
          rewardAmountThirdPosition ?: throw Util.missingProperty("rewardAmountThirdPosition",
          "rewardAmountThirdPosition", reader),
          startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          taskType = taskType ?: throw Util.missingProperty("taskType", "taskType", reader),
          coverPath = coverPath)
    } else {
      // coverPath was absent: the synthetic defaults constructor fills in its default value.
      val localConstructor: Constructor<CreateProgramLeaderboardChallengeRequestDTO> =
          this.constructorRef ?: CreateProgramLeaderboardChallengeRequestDTO::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, ContentCategoryRequestDTO::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, EnumChallengeTypeDTO::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter order of the lookup above: the twelve properties, then
      // mask0 (still -1, so bit 11 is set and coverPath takes its default), then null for the
      // marker parameter.
      return localConstructor.newInstance(
          categories ?: throw Util.missingProperty("categories", "categories", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          durationDays ?: throw Util.missingProperty("durationDays", "durationDays", reader),
          isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          primaryCategory ?: throw Util.missingProperty("primaryCategory", "primaryCategory", reader),
          rewardAmountFirstPosition ?: throw Util.missingProperty("rewardAmountFirstPosition",
          "rewardAmountFirstPosition", reader),
          rewardAmountSecondPosition ?: throw Util.missingProperty("rewardAmountSecondPosition",
          "rewardAmountSecondPosition", reader),
          rewardAmountThirdPosition ?: throw Util.missingProperty("rewardAmountThirdPosition",
          "rewardAmountThirdPosition", reader),
          startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          taskType ?: throw Util.missingProperty("taskType", "taskType", reader),
          coverPath,
          mask0,
          null)
    }
  }

  /**
   * Null input is rejected here, so callers that need to write nullable values must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CreateProgramLeaderboardChallengeRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfContentCategoryRequestDTOAdapter.toJson(writer, value_.categories)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("durationDays")
    intAdapter.toJson(writer, value_.durationDays)
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("primaryCategory")
    contentCategoryRequestDTOAdapter.toJson(writer, value_.primaryCategory)
    writer.name("rewardAmountFirstPosition")
    intAdapter.toJson(writer, value_.rewardAmountFirstPosition)
    writer.name("rewardAmountSecondPosition")
    intAdapter.toJson(writer, value_.rewardAmountSecondPosition)
    writer.name("rewardAmountThirdPosition")
    intAdapter.toJson(writer, value_.rewardAmountThirdPosition)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("taskType")
    enumChallengeTypeDTOAdapter.toJson(writer, value_.taskType)
    // coverPath goes through nullableStringAdapter, so a null value is handed to the writer as
    // null instead of throwing.
    writer.name("coverPath")
    nullableStringAdapter.toJson(writer, value_.coverPath)
    writer.endObject()
  }

  /**
   * 65 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 43 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CreateProgramLeaderboardChallengeRequestDTO")
          .append(')')
      }
}
