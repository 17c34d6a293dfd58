/*
 * Converts UserProgramPathwayResponseDTO to and from a JSON object with Moshi. Each property goes
 * through a per-type adapter fetched once from the Moshi instance at construction. fromJson reads
 * keys in any order into local variables and rejects explicit nulls and missing keys for the
 * thirteen non-null properties. It then builds the object with the plain constructor, or
 * reflectively through the constructor that takes a default-parameter bitmask when any of the four
 * trailing optional keys is absent. toJson writes all eighteen keys in the order of the options
 * list, so that list, the index branches in fromJson and the constructor parameter order must stay
 * aligned.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Moshi is used only to look up the nested adapters and is not kept as a property.
 */
class UserProgramPathwayResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProgramPathwayResponseDTO>() {
  /**
   * selectName returns a key's position in this list, so entry n must match branch n in fromJson
   * and the nth constructor parameter. For example, "deletedAt" at index 14 is also bit 14 of
   * mask0. Names not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryIcon",
      "coverPath", "description", "id", "isEnabled", "lastSectionRead", "lastUpdateTimestamp",
      "numberOfSections", "primaryCategory", "quizStatus", "sections", "startedTimestamp", "status",
      "title", "deletedAt", "duration", "quiz", "reward")

  /**
   * A JSON null or an absent key both leave categoryIcon null; it has no mask bit, so it is passed
   * to either constructor as is.
   */
  private val nullableContentCategoryIconDTOAdapter: JsonAdapter<ContentCategoryIconDTO?> =
      moshi.adapter(ContentCategoryIconDTO::class.java, emptySet(), "categoryIcon")

  /**
   * One adapter serves coverPath, description, lastUpdateTimestamp, startedTimestamp and title.
   * The last argument only names the property in errors raised while creating the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coverPath")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  /**
   * Non-null Int adapter, shared by lastSectionRead and numberOfSections.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "lastSectionRead")

  private val contentCategoryDTOAdapter: JsonAdapter<ContentCategoryDTO> =
      moshi.adapter(ContentCategoryDTO::class.java, emptySet(), "primaryCategory")

  private val quizStatusDTOAdapter: JsonAdapter<QuizStatusDTO> =
      moshi.adapter(QuizStatusDTO::class.java, emptySet(), "quizStatus")

  private val listOfPathwaySectionsResponseDTOAdapter: JsonAdapter<List<PathwaySectionsResponseDTO>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      PathwaySectionsResponseDTO::class.java), emptySet(), "sections")

  private val contentStatusDTOAdapter: JsonAdapter<ContentStatusDTO> =
      moshi.adapter(ContentStatusDTO::class.java, emptySet(), "status")

  /**
   * Same String type as stringAdapter but nullable, so a JSON null for deletedAt is stored rather
   * than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deletedAt")

  /**
   * javaObjectType selects the boxed Integer adapter so duration can hold null, unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableQuizDTOAdapter: JsonAdapter<QuizDTO?> = moshi.adapter(QuizDTO::class.java,
      emptySet(), "quiz")

  private val nullablePathwayRewardDTOAdapter: JsonAdapter<PathwayRewardDTO?> =
      moshi.adapter(PathwayRewardDTO::class.java, emptySet(), "reward")

  @Volatile
  private var constructorRef: Constructor<UserProgramPathwayResponseDTO>? = null

  /**
   * Every local starts as null, so after the loop null means the key was absent or, for nullable
   * properties, present with a null value.
   */
  override fun fromJson(reader: JsonReader): UserProgramPathwayResponseDTO {
    var `categoryIcon`: ContentCategoryIconDTO? = null
    var `coverPath`: String? = null
    var `description`: String? = null
    var `id`: UUID? = null
    var `isEnabled`: Boolean? = null
    var `lastSectionRead`: Int? = null
    var `lastUpdateTimestamp`: String? = null
    var `numberOfSections`: Int? = null
    var `primaryCategory`: ContentCategoryDTO? = null
    var `quizStatus`: QuizStatusDTO? = null
    var `sections`: List<PathwaySectionsResponseDTO>? = null
    var `startedTimestamp`: String? = null
    var `status`: ContentStatusDTO? = null
    var `title`: String? = null
    var `deletedAt`: String? = null
    var `duration`: Int? = null
    var `quiz`: QuizDTO? = null
    var `reward`: PathwayRewardDTO? = null
    // mask0 starts with all 32 bits set. Bits 14 to 17 stand for deletedAt, duration, quiz and
    // reward, and each is cleared when its key appears, even with a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> `categoryIcon` = nullableContentCategoryIconDTOAdapter.fromJson(reader)

        // An explicit JSON null for a non-null property throws here through unexpectedNull; an
        // absent key is caught only after the loop, by missingProperty.
        1 -> `coverPath` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("coverPath",
            "coverPath", reader)

        2 -> `description` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)

        3 -> `id` = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        4 -> `isEnabled` = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEnabled",
            "isEnabled", reader)

        5 -> `lastSectionRead` = intAdapter.fromJson(reader) ?: throw unexpectedNull("lastSectionRead", "lastSectionRead", reader)

        6 -> `lastUpdateTimestamp` = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("lastUpdateTimestamp", "lastUpdateTimestamp", reader)

        7 -> `numberOfSections` = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("numberOfSections", "numberOfSections", reader)

        8 -> `primaryCategory` = contentCategoryDTOAdapter.fromJson(reader)
            ?: throw unexpectedNull("primaryCategory", "primaryCategory", reader)

        9 -> `quizStatus` = quizStatusDTOAdapter.fromJson(reader) ?: throw unexpectedNull("quizStatus", "quizStatus", reader)

        // A null list is rejected, but an empty array is accepted as an empty list.
        10 -> `sections` = listOfPathwaySectionsResponseDTOAdapter.fromJson(reader)
            ?: throw unexpectedNull("sections", "sections", reader)

        11 -> `startedTimestamp` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startedTimestamp", "startedTimestamp", reader)

        12 -> `status` = contentStatusDTOAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)

        13 -> `title` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)

        14 -> {
          `deletedAt` = nullableStringAdapter.fromJson(reader)
          // Clears only bit 14 (0x4000); starting from -1 the mask becomes 0xFFFFBFFF, marking
          // deletedAt as supplied.
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }

        15 -> {
          `duration` = nullableIntAdapter.fromJson(reader)
          // Clears bit 15 (0x8000), the duration parameter's position.
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }

        16 -> {
          `quiz` = nullableQuizDTOAdapter.fromJson(reader)
          // Clears bit 16 (0x10000), the quiz parameter's position.
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }

        17 -> {
          `reward` = nullablePathwayRewardDTOAdapter.fromJson(reader)
          // Clears bit 17 (0x20000), the reward parameter's position.
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFC3FFF is -1 with bits 14 to 17 cleared, meaning all four optional keys were present and
    // no defaults are needed. For example, a payload with deletedAt and duration but no quiz or
    // reward leaves mask0 at 0xFFFF3FFF and takes the reflective branch.
    if (mask0 == 0xFFFC3FFF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserProgramPathwayResponseDTO(
          `categoryIcon` = `categoryIcon`,
          `coverPath` = `coverPath` ?: throw missingProperty("coverPath", "coverPath", reader),
          `description` = `description` ?: throw missingProperty("description", "description", reader),
          `id` = `id` ?: throw missingProperty("id", "id", reader),
          `isEnabled` = `isEnabled` ?: throw missingProperty("isEnabled", "isEnabled", reader),
          `lastSectionRead` = `lastSectionRead` ?: throw missingProperty("lastSectionRead", "lastSectionRead", reader),
          `lastUpdateTimestamp` = `lastUpdateTimestamp` ?: throw missingProperty("lastUpdateTimestamp", "lastUpdateTimestamp", reader),
          `numberOfSections` = `numberOfSections` ?: throw missingProperty("numberOfSections", "numberOfSections", reader),
          `primaryCategory` = `primaryCategory` ?: throw missingProperty("primaryCategory", "primaryCategory", reader),
          `quizStatus` = `quizStatus` ?: throw missingProperty("quizStatus", "quizStatus", reader),
          `sections` = `sections` ?: throw missingProperty("sections", "sections", reader),
          `startedTimestamp` = `startedTimestamp` ?: throw missingProperty("startedTimestamp", "startedTimestamp", reader),
          `status` = `status` ?: throw missingProperty("status", "status", reader),
          `title` = `title` ?: throw missingProperty("title", "title", reader),
          `deletedAt` = `deletedAt`,
          `duration` = `duration`,
          `quiz` = `quiz`,
          `reward` = `reward`
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserProgramPathwayResponseDTO> = this.constructorRef ?:
          UserProgramPathwayResponseDTO::class.java.getDeclaredConstructor(ContentCategoryIconDTO::class.java,
          String::class.java, String::class.java, UUID::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, ContentCategoryDTO::class.java, QuizStatusDTO::class.java,
          List::class.java, String::class.java, ContentStatusDTO::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, QuizDTO::class.java,
          PathwayRewardDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the eighteen properties, then mask0, whose
      // still-set bits make the constructor use the declared defaults for those parameters, then
      // null for the marker slot. Required properties are checked with missingProperty before the
      // call.
      return localConstructor.newInstance(
          `categoryIcon`,
          `coverPath` ?: throw missingProperty("coverPath", "coverPath", reader),
          `description` ?: throw missingProperty("description", "description", reader),
          `id` ?: throw missingProperty("id", "id", reader),
          `isEnabled` ?: throw missingProperty("isEnabled", "isEnabled", reader),
          `lastSectionRead` ?: throw missingProperty("lastSectionRead", "lastSectionRead", reader),
          `lastUpdateTimestamp` ?: throw missingProperty("lastUpdateTimestamp", "lastUpdateTimestamp", reader),
          `numberOfSections` ?: throw missingProperty("numberOfSections", "numberOfSections", reader),
          `primaryCategory` ?: throw missingProperty("primaryCategory", "primaryCategory", reader),
          `quizStatus` ?: throw missingProperty("quizStatus", "quizStatus", reader),
          `sections` ?: throw missingProperty("sections", "sections", reader),
          `startedTimestamp` ?: throw missingProperty("startedTimestamp", "startedTimestamp", reader),
          `status` ?: throw missingProperty("status", "status", reader),
          `title` ?: throw missingProperty("title", "title", reader),
          `deletedAt`,
          `duration`,
          `quiz`,
          `reward`,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key unconditionally in the same order as options, so a value read by fromJson
   * comes back out with all eighteen names.
   */
  override fun toJson(writer: JsonWriter, `value_`: UserProgramPathwayResponseDTO?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryIcon")
    nullableContentCategoryIconDTOAdapter.toJson(writer, `value_`.categoryIcon)
    writer.name("coverPath")
    // Non-null properties always produce a key and a value.
    stringAdapter.toJson(writer, `value_`.coverPath)
    writer.name("description")
    stringAdapter.toJson(writer, `value_`.description)
    writer.name("id")
    uUIDAdapter.toJson(writer, `value_`.id)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, `value_`.isEnabled)
    writer.name("lastSectionRead")
    intAdapter.toJson(writer, `value_`.lastSectionRead)
    writer.name("lastUpdateTimestamp")
    stringAdapter.toJson(writer, `value_`.lastUpdateTimestamp)
    writer.name("numberOfSections")
    intAdapter.toJson(writer, `value_`.numberOfSections)
    writer.name("primaryCategory")
    contentCategoryDTOAdapter.toJson(writer, `value_`.primaryCategory)
    writer.name("quizStatus")
    quizStatusDTOAdapter.toJson(writer, `value_`.quizStatus)
    writer.name("sections")
    listOfPathwaySectionsResponseDTOAdapter.toJson(writer, `value_`.sections)
    writer.name("startedTimestamp")
    stringAdapter.toJson(writer, `value_`.startedTimestamp)
    writer.name("status")
    contentStatusDTOAdapter.toJson(writer, `value_`.status)
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.name("deletedAt")
    // Nullable properties are passed through as null; whether such a key appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, `value_`.deletedAt)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, `value_`.duration)
    writer.name("quiz")
    nullableQuizDTOAdapter.toJson(writer, `value_`.quiz)
    writer.name("reward")
    nullablePathwayRewardDTOAdapter.toJson(writer, `value_`.reward)
    writer.endObject()
  }

  /**
   * 51 is the exact length: 21 characters for the prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UserProgramPathwayResponseDTO").append(')') }
}
