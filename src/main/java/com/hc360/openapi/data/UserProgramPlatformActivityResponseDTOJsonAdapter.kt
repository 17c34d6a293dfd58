/*
 * Converts UserProgramPlatformActivityResponseDTO to and from JSON using adapters for its nested,
 * UUID, enum-like and primitive types, all looked up from Moshi once in the constructor. fromJson
 * reads keys into nullable locals and records in mask0 whether deletedAt was seen. When it was
 * seen, the data class constructor is called directly. When it was not, the synthetic defaults
 * constructor is found once by reflection, cached in constructorRef, and given the mask so Kotlin
 * fills in deletedAt's default. toJson writes every property back under the same keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UserProgramPlatformActivityResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProgramPlatformActivityResponseDTO>() {
  /**
   * The when branches in fromJson depend on these positions, 0 to 11. deletedAt is last at
   * position 11, which is also the mask bit cleared for it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryIcon", "createdAt",
      "description", "id", "name", "rewardAmount", "rewardType", "rewardsEarned", "status", "type",
      "updatedAt", "deletedAt")

  /**
   * categoryIcon is the only nested object and may be null. It has no mask bit, so when the key is
   * absent it is passed on as null rather than given a default.
   */
  private val nullableContentCategoryIconDTOAdapter: JsonAdapter<ContentCategoryIconDTO?> =
      moshi.adapter(ContentCategoryIconDTO::class.java, emptySet(), "categoryIcon")

  /**
   * Shared by createdAt, description, name and updatedAt; the timestamps stay plain strings and
   * are never parsed.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * The lookup runs at construction, so this adapter can only be built from a Moshi instance that
   * can supply a UUID adapter.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  /**
   * Int::class.java is the primitive int type. The adapter is shared by rewardAmount and
   * rewardsEarned, and any JSON null for them is turned into an error below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rewardAmount")

  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
      moshi.adapter(RewardTypeDTO::class.java, emptySet(), "rewardType")

  private val contentStatusDTOAdapter: JsonAdapter<ContentStatusDTO> =
      moshi.adapter(ContentStatusDTO::class.java, emptySet(), "status")

  private val platformActivityTypeDTOAdapter: JsonAdapter<PlatformActivityTypeDTO> =
      moshi.adapter(PlatformActivityTypeDTO::class.java, emptySet(), "type")

  /**
   * The same String type as stringAdapter, but typed nullable so an explicit JSON null for
   * deletedAt is kept instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deletedAt")

  /**
   * Volatile so a constructor stored by one thread is seen by others. Two threads racing may each
   * look it up, and the later store replaces an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<UserProgramPlatformActivityResponseDTO>? = null

  override fun fromJson(reader: JsonReader): UserProgramPlatformActivityResponseDTO {
    var categoryIcon: ContentCategoryIconDTO? = null
    var createdAt: String? = null
    var description: String? = null
    var id: UUID? = null
    var name: String? = null
    var rewardAmount: Int? = null
    var rewardType: RewardTypeDTO? = null
    var rewardsEarned: Int? = null
    var status: ContentStatusDTO? = null
    var type: PlatformActivityTypeDTO? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    // -1 has all bits set, meaning every defaulted parameter still needs its default; only bit 11,
    // deletedAt's parameter position, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Unlike the other branches there is no null check, so an explicit null simply leaves
        // categoryIcon null.
        0 -> categoryIcon = nullableContentCategoryIconDTOAdapter.fromJson(reader)
        1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> rewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount",
            "rewardAmount", reader)
        6 -> rewardType = rewardTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardType",
            "rewardType", reader)
        // Same null check as rewardAmount, through the same int adapter.
        7 -> rewardsEarned = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rewardsEarned", "rewardsEarned", reader)
        8 -> status = contentStatusDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        9 -> type = platformActivityTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        10 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        11 -> {
          // An explicit JSON null still clears the bit below, so null is stored instead of the
          // default.
          deletedAt = nullableStringAdapter.fromJson(reader)
          // Clear bit 11: deletedAt was present, so its default is not needed.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Worked example: -1 and 0xfffff7ff gives 0xfffff7ff, which happens only when the deletedAt
    // key appeared. Without it, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffff7ff.toInt()) {
      // Every parameter with a default was read, so the constructor is called directly.
      return UserProgramPlatformActivityResponseDTO(
          categoryIcon = categoryIcon,
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          rewardAmount = rewardAmount ?: throw Util.missingProperty("rewardAmount", "rewardAmount",
              reader),
          rewardType = rewardType ?: throw Util.missingProperty("rewardType", "rewardType", reader),
          rewardsEarned = rewardsEarned ?: throw Util.missingProperty("rewardsEarned",
              "rewardsEarned", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          deletedAt = deletedAt,
      )
    } else {
      // Missing defaulted parameters go through the synthetic defaults constructor.
      val localConstructor: Constructor<UserProgramPlatformActivityResponseDTO> =
          this.constructorRef ?: UserProgramPlatformActivityResponseDTO::class.java.getDeclaredConstructor(
          ContentCategoryIconDTO::class.java, String::class.java, String::class.java,
          UUID::class.java, String::class.java, Int::class.javaPrimitiveType,
          RewardTypeDTO::class.java, Int::class.javaPrimitiveType, ContentStatusDTO::class.java,
          PlatformActivityTypeDTO::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup matches the twelve property types in order, then an Int for the mask and
          // the marker class. Caching it here means reflection runs once for each adapter
          // instance.
          this.constructorRef = it }
      // Required properties are still checked for absence here. mask0 tells the synthetic
      // constructor which parameters take their defaults, and the marker argument is passed as
      // null.
      return localConstructor.newInstance(
          categoryIcon,
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          rewardAmount ?: throw Util.missingProperty("rewardAmount", "rewardAmount", reader),
          rewardType ?: throw Util.missingProperty("rewardType", "rewardType", reader),
          rewardsEarned ?: throw Util.missingProperty("rewardsEarned", "rewardsEarned", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          deletedAt,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * All twelve keys are written. Whether a null categoryIcon or deletedAt comes out as JSON null
   * or is left out depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserProgramPlatformActivityResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryIcon")
    nullableContentCategoryIconDTOAdapter.toJson(writer, value_.categoryIcon)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rewardAmount")
    intAdapter.toJson(writer, value_.rewardAmount)
    writer.name("rewardType")
    rewardTypeDTOAdapter.toJson(writer, value_.rewardType)
    writer.name("rewardsEarned")
    intAdapter.toJson(writer, value_.rewardsEarned)
    writer.name("status")
    contentStatusDTOAdapter.toJson(writer, value_.status)
    writer.name("type")
    platformActivityTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.endObject()
  }

  /**
   * 60 is 21 for "GeneratedJsonAdapter(", 38 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("UserProgramPlatformActivityResponseDTO").append(')') }
}
