/*
 * Converts UserActivityRewardDTO to and from JSON by handing each field to a per-type adapter,
 * which is resolved once from the Moshi instance when this adapter is built. fromJson streams the
 * object and matches each key to an index in a fixed name table. It keeps the values in nullable
 * locals and only after the closing brace checks that the nine required ones arrived, then calls
 * the constructor. toJson writes every name in one fixed order. The order of the names in options
 * must stay aligned with the when branches in fromJson.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [UserActivityRewardDTO].
 */
class UserActivityRewardDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserActivityRewardDTO>() {
  /**
   * selectName returns a key's position in this list, and the when branches rely on it: "date"
   * sits at index 3 and is handled by branch 3. Reordering the list without changing the branches
   * would assign values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount",
          "contentType",
          "createdAt",
          "date",
          "displayText",
          "id",
          "rewardType",
          "updatedAt",
          "user",
          "activityApprovalRequest",
          "deletedAt",
          "deletedBy",
          "isGatekeeper",
          "isRecommended",
          "taskType")

  /**
   * The trailing string only names the field in Moshi's error messages and does not affect lookup.
   */
  private val bigDecimalAdapter: JsonAdapter<java.math.BigDecimal> =
      moshi.adapter(java.math.BigDecimal::class.java, emptySet(), "amount")

  private val contentTypeDTOAdapter: JsonAdapter<ContentTypeDTO> =
      moshi.adapter(ContentTypeDTO::class.java, emptySet(), "contentType")

  /**
   * Shared by all four required string fields, createdAt, date, displayText and updatedAt, even
   * though it is labelled with the first name only.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "createdAt")

  private val uUIDAdapter: JsonAdapter<java.util.UUID> =
      moshi.adapter(java.util.UUID::class.java, emptySet(), "id")

  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
      moshi.adapter(RewardTypeDTO::class.java, emptySet(), "rewardType")

  private val usersDTOAdapter: JsonAdapter<UsersDTO> =
      moshi.adapter(UsersDTO::class.java, emptySet(), "user")

  private val nullableActivityApprovalRequestDTOAdapter:
      JsonAdapter<ActivityApprovalRequestDTO?> =
      moshi.adapter(ActivityApprovalRequestDTO::class.java, emptySet(), "activityApprovalRequest")

  /**
   * Same type as stringAdapter, but its callers keep a null result instead of throwing, which is
   * what makes deletedAt optional.
   */
  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "deletedAt")

  private val nullableUsersDTOAdapter: JsonAdapter<UsersDTO?> =
      moshi.adapter(UsersDTO::class.java, emptySet(), "deletedBy")

  /**
   * javaObjectType requests the boxed Boolean so that a JSON null can be returned. isGatekeeper
   * and isRecommended share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
      moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "isGatekeeper")

  private val nullableEnumActivityTypeDTOAdapter: JsonAdapter<EnumActivityTypeDTO?> =
      moshi.adapter(EnumActivityTypeDTO::class.java, emptySet(), "taskType")

  /**
   * A capacity of 43 fits the fixed text exactly: 21 characters for the prefix, 21 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): kotlin.String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserActivityRewardDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): UserActivityRewardDTO {
    // Every local starts as null, required ones included, so null after the loop means the key
    // never appeared. A repeated key simply overwrites the earlier value.
    var amount: java.math.BigDecimal? = null
    var contentType: ContentTypeDTO? = null
    var createdAt: kotlin.String? = null
    var date: kotlin.String? = null
    var displayText: kotlin.String? = null
    var id: java.util.UUID? = null
    var rewardType: RewardTypeDTO? = null
    var updatedAt: kotlin.String? = null
    var user: UsersDTO? = null
    var activityApprovalRequest: ActivityApprovalRequestDTO? = null
    var deletedAt: kotlin.String? = null
    var deletedBy: UsersDTO? = null
    var isGatekeeper: kotlin.Boolean? = null
    var isRecommended: kotlin.Boolean? = null
    var taskType: EnumActivityTypeDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A matching key is consumed and its index returned. An unmatched key returns -1 and is left
      // unread, which is why the -1 branch must skip the name itself.
      when (reader.selectName(options)) {
        0 -> {
          // A required key present with an explicit JSON null fails here right away with
          // unexpectedNull, so {"amount": null} is rejected before the rest of the object is read.
          amount = bigDecimalAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          contentType = contentTypeDTOAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("contentType", "contentType", reader)
        }
        2 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("createdAt", "createdAt", reader)
        }
        3 -> {
          date = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("date", "date", reader)
        }
        4 -> {
          displayText = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("displayText", "displayText", reader)
        }
        5 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
        }
        6 -> {
          rewardType = rewardTypeDTOAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("rewardType", "rewardType", reader)
        }
        7 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("updatedAt", "updatedAt", reader)
        }
        8 -> {
          user = usersDTOAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("user", "user", reader)
        }
        9 -> {
          // Optional fields accept JSON null as is, so a present null and an absent key both leave
          // the value null.
          activityApprovalRequest = nullableActivityApprovalRequestDTOAdapter.fromJson(reader)
        }
        10 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          deletedBy = nullableUsersDTOAdapter.fromJson(reader)
        }
        12 -> {
          isGatekeeper = nullableBooleanAdapter.fromJson(reader)
        }
        13 -> {
          isRecommended = nullableBooleanAdapter.fromJson(reader)
        }
        14 -> {
          taskType = nullableEnumActivityTypeDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          // skipValue also drops a whole nested object or array, so an unknown structured field
          // leaves the reader on the next key.
          reader.skipValue()
        }
        else -> {
          /* noop */
        }
      }
    }
  // Must follow the loop so the reader ends past the closing brace. It throws if the object is not
  // properly closed.
  reader.endObject()
    // Any required local still null here means its key never appeared, and missingProperty is
    // thrown. For example, JSON without "id" gets through the loop and fails at this point.
    // Optional values are passed through exactly as read.
    return UserActivityRewardDTO(amount = amount ?: throw
        com.squareup.moshi.internal.Util.missingProperty("amount", "amount", reader),
        contentType = contentType ?: throw
        com.squareup.moshi.internal.Util.missingProperty("contentType", "contentType", reader),
        createdAt = createdAt ?: throw
        com.squareup.moshi.internal.Util.missingProperty("createdAt", "createdAt", reader),
        date = date ?: throw com.squareup.moshi.internal.Util.missingProperty("date", "date", reader),
        displayText = displayText ?: throw
        com.squareup.moshi.internal.Util.missingProperty("displayText", "displayText", reader),
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        rewardType = rewardType ?: throw
        com.squareup.moshi.internal.Util.missingProperty("rewardType", "rewardType", reader),
        updatedAt = updatedAt ?: throw
        com.squareup.moshi.internal.Util.missingProperty("updatedAt", "updatedAt", reader),
        user = user ?: throw com.squareup.moshi.internal.Util.missingProperty("user", "user",
        reader), activityApprovalRequest = activityApprovalRequest, deletedAt = deletedAt,
        deletedBy = deletedBy, isGatekeeper = isGatekeeper, isRecommended = isRecommended,
        taskType = taskType)
  }

  /**
   * This adapter does not handle a null value itself, so a caller writing a nullable
   * UserActivityRewardDTO has to wrap it.
   */
  override fun toJson(writer: JsonWriter, value_: UserActivityRewardDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value write, or JsonWriter rejects the next
    // name.
    writer.beginObject()
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("contentType")
    contentTypeDTOAdapter.toJson(writer, value_.contentType)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("rewardType")
    rewardTypeDTOAdapter.toJson(writer, value_.rewardType)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("user")
    usersDTOAdapter.toJson(writer, value_.user)
    // The name is always emitted here, but when the writer's serializeNulls is off, a null value
    // makes JsonWriter drop the pending name, so the key is missing from the output.
    writer.name("activityApprovalRequest")
    nullableActivityApprovalRequestDTOAdapter.toJson(writer, value_.activityApprovalRequest)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("deletedBy")
    nullableUsersDTOAdapter.toJson(writer, value_.deletedBy)
    writer.name("isGatekeeper")
    nullableBooleanAdapter.toJson(writer, value_.isGatekeeper)
    writer.name("isRecommended")
    nullableBooleanAdapter.toJson(writer, value_.isRecommended)
    writer.name("taskType")
    nullableEnumActivityTypeDTOAdapter.toJson(writer, value_.taskType)
    // Closes the object that beginObject opened. Every name written above has exactly one value,
    // so this closes cleanly.
    writer.endObject()
  }
}
