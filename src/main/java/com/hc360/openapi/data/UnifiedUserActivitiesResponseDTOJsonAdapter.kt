/*
 * Converts between JSON objects and UnifiedUserActivitiesResponseDTO values using Moshi. The
 * constructor fetches one delegate adapter per distinct property type from the Moshi instance.
 * fromJson matches each key against a fixed name table, decodes the value with the matching
 * delegate, and records in a bitmask which optional properties were seen. That mask chooses
 * between calling the primary constructor directly and calling, through reflection, the Kotlin
 * default-arguments constructor, which is looked up once and cached in a volatile field. toJson
 * writes the same 24 keys back in table order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonReader.Options as ByteStringOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Every delegate adapter is resolved in the constructor, so a property type with no registered
 * adapter fails when this adapter is built, not on the first read.
 */
class UnifiedUserActivitiesResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnifiedUserActivitiesResponseDTO>() {
  /**
   * A name's index in this table is the value selectName returns and the case number in fromJson.
   * Indices 15 to 23 are also the mask bit each optional property clears, so reordering the names
   * changes both mappings. Keys match case-sensitively: a lower-case isActivity key is treated as
   * unknown and skipped.
   */
  private val options: ByteStringOptions = ByteStringOptions.of("IsActivity", "MaxSubmissions",
      "SubmissionAvailableThisWeek", "TotalsSubmissions", "canDo", "categoryIcon", "createdAt",
      "description", "endDate", "id", "name", "nextAllowedCompletionDate", "primaryCategory",
      "proof", "status", "categories", "hasMaxPending", "isGateKeeper", "isRecommended",
      "proofDescriptionRequired", "proofFileRequired", "reward", "submissionFrequency", "task")


  /**
   * Shared by isActivity and canDo, and it uses the primitive type because both are non-null. The
   * last argument only labels the error Moshi raises if it has no adapter for the type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActivity")

  /**
   * Reused for MaxSubmissions, SubmissionAvailableThisWeek and TotalsSubmissions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxSubmissions")

  private val nullableContentCategoryIconDTOAdapter: JsonAdapter<ContentCategoryIconDTO?> =
      moshi.adapter(ContentCategoryIconDTO::class.java, emptySet(), "categoryIcon")

  /**
   * Reused for all five required String properties (createdAt, description, endDate, name,
   * nextAllowedCompletionDate). Dates stay raw strings and are not parsed here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * UUID parsing is left to whatever UUID adapter the Moshi instance supplies.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val contentCategoryDTOAdapter: JsonAdapter<ContentCategoryDTO> =
      moshi.adapter(ContentCategoryDTO::class.java, emptySet(), "primaryCategory")

  private val listOfActivityApprovalRequestDTOAdapter:
      JsonAdapter<List<ActivityApprovalRequestDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ActivityApprovalRequestDTO::class.java), emptySet(), "proof")

  private val contentStatusDTOAdapter: JsonAdapter<ContentStatusDTO> =
      moshi.adapter(ContentStatusDTO::class.java, emptySet(), "status")

  /**
   * Typed nullable, so a JSON null for categories is kept as null. By contrast, a null from
   * contentCategoryDTOAdapter makes fromJson throw.
   */
  private val nullableListOfContentCategoryDTOAdapter: JsonAdapter<List<ContentCategoryDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentCategoryDTO::class.java),
      emptySet(), "categories")

  /**
   * Uses the boxed Boolean type so the five optional flags can hold null, unlike booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMaxPending")

  private val nullableRewardDTOAdapter: JsonAdapter<RewardDTO?> =
      moshi.adapter(RewardDTO::class.java, emptySet(), "reward")

  private val nullableFrequencyDTOAdapter: JsonAdapter<FrequencyDTO?> =
      moshi.adapter(FrequencyDTO::class.java, emptySet(), "submissionFrequency")

  private val nullableTaskDTOAdapter: JsonAdapter<TaskDTO?> =
      moshi.adapter(TaskDTO::class.java, emptySet(), "task")

  @Volatile
  private var constructorRef: Constructor<UnifiedUserActivitiesResponseDTO>? = null

  /**
   * Reads one JSON object. Required properties (indices 0 to 4 and 6 to 14) raise one error when
   * present with a null value and another when absent once the object ends. categoryIcon may be
   * null or absent. The nine properties from categories onward clear a mask bit when present.
   */
  override fun fromJson(reader: JsonReader): UnifiedUserActivitiesResponseDTO {
    // All 32 bits start set. Bit n (for n from 15 to 23) is cleared when option n is read, so a
    // bit still set at the end marks a property the JSON omitted.
    var mask0 = -1
    var isActivity: Boolean? = null
    var maxSubmissions: Int? = null
    var submissionAvailableThisWeek: Int? = null
    var totalsSubmissions: Int? = null
    var canDo: Boolean? = null
    var categoryIcon: ContentCategoryIconDTO? = null
    var createdAt: String? = null
    var description: String? = null
    var endDate: String? = null
    var id: UUID? = null
    var name: String? = null
    var nextAllowedCompletionDate: String? = null
    var primaryCategory: ContentCategoryDTO? = null
    var proof: List<ActivityApprovalRequestDTO>? = null
    var status: ContentStatusDTO? = null
    var categories: List<ContentCategoryDTO>? = null
    var hasMaxPending: Boolean? = null
    var isGateKeeper: Boolean? = null
    var isRecommended: Boolean? = null
    var proofDescriptionRequired: Boolean? = null
    var proofFileRequired: Boolean? = null
    var reward: RewardDTO? = null
    var submissionFrequency: FrequencyDTO? = null
    var task: TaskDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, and an optional property's
      // bit stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 for a key outside the table, so the key and its whole value,
          // nested or not, are discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The first argument is the Kotlin property name and the second the JSON key, so the
          // error message can name both.
          isActivity = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isActivity", "IsActivity", reader)
        }
        1 -> {
          maxSubmissions = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("maxSubmissions", "MaxSubmissions", reader)
        }
        2 -> {
          submissionAvailableThisWeek = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("submissionAvailableThisWeek", "SubmissionAvailableThisWeek", reader)
        }
        3 -> {
          totalsSubmissions = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("totalsSubmissions", "TotalsSubmissions", reader)
        }
        4 -> {
          canDo = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("canDo", "canDo", reader)
        }
        5 -> {
          // No mask bit is cleared here, so categoryIcon is passed as given and both absence and
          // an explicit null end up as null.
          categoryIcon = nullableContentCategoryIconDTOAdapter.fromJson(reader)
        }
        6 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("createdAt", "createdAt", reader)
        }
        7 -> {
          description = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("description", "description", reader)
        }
        8 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("endDate", "endDate", reader)
        }
        9 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        10 -> {
          name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
        }
        11 -> {
          nextAllowedCompletionDate = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nextAllowedCompletionDate", "nextAllowedCompletionDate", reader)
        }
        12 -> {
          primaryCategory = contentCategoryDTOAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("primaryCategory", "primaryCategory", reader)
        }
        13 -> {
          // A JSON null list throws here, while an empty array yields an empty list and is
          // accepted.
          proof = listOfActivityApprovalRequestDTOAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("proof", "proof", reader)
        }
        14 -> {
          status = contentStatusDTOAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("status", "status", reader)
        }
        15 -> {
          categories = nullableListOfContentCategoryDTOAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so "categories": null passes null
          // to the constructor instead of letting its default apply. 0xFFFF7FFF is all ones except
          // bit 15; each later case clears the next bit, up to bit 23 with 0xFF7FFFFF.
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          hasMaxPending = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
        17 -> {
          isGateKeeper = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }
        18 -> {
          isRecommended = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }
        19 -> {
          proofDescriptionRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFF7FFFF.toInt()
        }
        20 -> {
          proofFileRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFEFFFFF.toInt()
        }
        21 -> {
          reward = nullableRewardDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFDFFFFF.toInt()
        }
        22 -> {
          submissionFrequency = nullableFrequencyDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFBFFFFF.toInt()
        }
        23 -> {
          task = nullableTaskDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xFF7FFFFF.toInt()
        }
      }
    }
    // Consumes the closing brace. Checks for absent required properties happen only after the
    // whole object has been read.
    reader.endObject()
    // 0xFF007FFF is the starting mask with bits 15 through 23 all cleared, meaning every optional
    // property appeared. For example, JSON missing only task leaves bit 23 set, giving 0xFF807FFF.
    // That fails this test and takes the reflective branch.
    return if (mask0 == 0xFF007FFF.toInt()) {
      UnifiedUserActivitiesResponseDTO(
          isActivity = isActivity ?: throw JsonUtil.missingProperty("isActivity", "IsActivity", reader),
          maxSubmissions = maxSubmissions ?: throw JsonUtil.missingProperty("maxSubmissions", "MaxSubmissions", reader),
          submissionAvailableThisWeek =
              submissionAvailableThisWeek ?: throw JsonUtil.missingProperty("submissionAvailableThisWeek", "SubmissionAvailableThisWeek", reader),
          totalsSubmissions = totalsSubmissions ?: throw JsonUtil.missingProperty("totalsSubmissions", "TotalsSubmissions", reader),
          canDo = canDo ?: throw JsonUtil.missingProperty("canDo", "canDo", reader),
          categoryIcon = categoryIcon,
          createdAt = createdAt ?: throw JsonUtil.missingProperty("createdAt", "createdAt", reader),
          description = description ?: throw JsonUtil.missingProperty("description", "description", reader),
          endDate = endDate ?: throw JsonUtil.missingProperty("endDate", "endDate", reader),
          id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
          name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
          nextAllowedCompletionDate =
              nextAllowedCompletionDate ?: throw JsonUtil.missingProperty("nextAllowedCompletionDate", "nextAllowedCompletionDate", reader),
          primaryCategory = primaryCategory ?: throw JsonUtil.missingProperty("primaryCategory", "primaryCategory", reader),
          proof = proof ?: throw JsonUtil.missingProperty("proof", "proof", reader),
          status = status ?: throw JsonUtil.missingProperty("status", "status", reader),
          categories = categories,
          hasMaxPending = hasMaxPending,
          isGateKeeper = isGateKeeper,
          isRecommended = isRecommended,
          proofDescriptionRequired = proofDescriptionRequired,
          proofFileRequired = proofFileRequired,
          reward = reward,
          submissionFrequency = submissionFrequency,
          task = task
      )
    } else {
      // Some optional properties were absent: the synthetic constructor applies their defaults by mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UnifiedUserActivitiesResponseDTO> =
          this.constructorRef ?: UnifiedUserActivitiesResponseDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, ContentCategoryIconDTO::class.java, String::class.java,
              String::class.java, String::class.java, UUID::class.java, String::class.java, String::class.java, ContentCategoryDTO::class.java, List::class.java,
              ContentStatusDTO::class.java, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, RewardDTO::class.java, FrequencyDTO::class.java, TaskDTO::class.java, Int::class.javaPrimitiveType,
              JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order: the 24 property values, then mask0, whose
      // still-set bits tell the constructor which defaults to use, then null for the marker
      // parameter that only distinguishes its signature. Required values are still checked here,
      // so a missing one throws before any instance is built.
      localConstructor.newInstance(
          isActivity ?: throw JsonUtil.missingProperty("isActivity", "IsActivity", reader),
          maxSubmissions ?: throw JsonUtil.missingProperty("maxSubmissions", "MaxSubmissions", reader),
          submissionAvailableThisWeek ?: throw JsonUtil.missingProperty("submissionAvailableThisWeek", "SubmissionAvailableThisWeek", reader),
          totalsSubmissions ?: throw JsonUtil.missingProperty("totalsSubmissions", "TotalsSubmissions", reader),
          canDo ?: throw JsonUtil.missingProperty("canDo", "canDo", reader),
          categoryIcon,
          createdAt ?: throw JsonUtil.missingProperty("createdAt", "createdAt", reader),
          description ?: throw JsonUtil.missingProperty("description", "description", reader),
          endDate ?: throw JsonUtil.missingProperty("endDate", "endDate", reader),
          id ?: throw JsonUtil.missingProperty("id", "id", reader),
          name ?: throw JsonUtil.missingProperty("name", "name", reader),
          nextAllowedCompletionDate ?: throw JsonUtil.missingProperty("nextAllowedCompletionDate", "nextAllowedCompletionDate", reader),
          primaryCategory ?: throw JsonUtil.missingProperty("primaryCategory", "primaryCategory", reader),
          proof ?: throw JsonUtil.missingProperty("proof", "proof", reader),
          status ?: throw JsonUtil.missingProperty("status", "status", reader),
          categories,
          hasMaxPending,
          isGateKeeper,
          isRecommended,
          proofDescriptionRequired,
          proofFileRequired,
          reward,
          submissionFrequency,
          task,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 24 keys in the same order as the options table. Each property uses the same
   * delegate adapter that fromJson reads it with.
   */
  override fun toJson(writer: JsonWriter, value_: UnifiedUserActivitiesResponseDTO?) {
    // Rejects null outright. Wrapping this adapter with nullSafe() makes a null value be written
    // as JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsActivity")
    booleanAdapter.toJson(writer, value_.isActivity)
    writer.name("MaxSubmissions")
    intAdapter.toJson(writer, value_.maxSubmissions)
    writer.name("SubmissionAvailableThisWeek")
    intAdapter.toJson(writer, value_.submissionAvailableThisWeek)
    writer.name("TotalsSubmissions")
    intAdapter.toJson(writer, value_.totalsSubmissions)
    writer.name("canDo")
    booleanAdapter.toJson(writer, value_.canDo)
    writer.name("categoryIcon")
    nullableContentCategoryIconDTOAdapter.toJson(writer, value_.categoryIcon)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("nextAllowedCompletionDate")
    stringAdapter.toJson(writer, value_.nextAllowedCompletionDate)
    writer.name("primaryCategory")
    contentCategoryDTOAdapter.toJson(writer, value_.primaryCategory)
    writer.name("proof")
    listOfActivityApprovalRequestDTOAdapter.toJson(writer, value_.proof)
    writer.name("status")
    contentStatusDTOAdapter.toJson(writer, value_.status)
    writer.name("categories")
    // The writer decides what happens to null optional values. With serializeNulls off, Moshi's
    // JsonWriter drops the key along with the null, so reading that output back leaves the
    // property's mask bit set and its default applies.
    nullableListOfContentCategoryDTOAdapter.toJson(writer, value_.categories)
    writer.name("hasMaxPending")
    nullableBooleanAdapter.toJson(writer, value_.hasMaxPending)
    writer.name("isGateKeeper")
    nullableBooleanAdapter.toJson(writer, value_.isGateKeeper)
    writer.name("isRecommended")
    nullableBooleanAdapter.toJson(writer, value_.isRecommended)
    writer.name("proofDescriptionRequired")
    nullableBooleanAdapter.toJson(writer, value_.proofDescriptionRequired)
    writer.name("proofFileRequired")
    nullableBooleanAdapter.toJson(writer, value_.proofFileRequired)
    writer.name("reward")
    nullableRewardDTOAdapter.toJson(writer, value_.reward)
    writer.name("submissionFrequency")
    nullableFrequencyDTOAdapter.toJson(writer, value_.submissionFrequency)
    writer.name("task")
    nullableTaskDTOAdapter.toJson(writer, value_.task)
    writer.endObject()
  }

  /**
   * 54 is the exact length of the result: 21 characters for the prefix, 32 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String =
      buildString(54) { append("GeneratedJsonAdapter(").append("UnifiedUserActivitiesResponseDTO").append(')') }
}
