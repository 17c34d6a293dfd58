/*
 * Converts ChallengeTransportDTO to and from JSON objects with Moshi, handing each field to a
 * per-type adapter fetched once when this adapter is built. fromJson matches keys against a fixed
 * name table and gathers the values into local nullables. It also tracks, in a bitmask, which of
 * the four nullable, defaulted trailing fields appeared. It then builds the object either through
 * the ordinary constructor or, when any of those four is absent, through a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes every property back under the
 * same keys, in table order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

class ChallengeTransportDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeTransportDTO>() {
  /**
   * selectName returns each name's position here, so this order must stay in step with the when
   * branches in fromJson. Positions 15 to 18 also fix which mask bit each defaulted field owns.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("author", "challengeParticipant", "challengeStatus", "description", "durationDays",
      "endDate", "hasRewards", "hasUserJoined", "id", "isCompleted", "joinedFriends", "name",
      "primaryCategory", "startDate", "type", "categoryIcon", "coverPath", "joinedOn", "userLeaderboardResponse")

  /**
   * One adapter serves both author and challengeParticipant. The last argument names only the
   * first field that uses it, and Moshi uses that name when it reports a failed adapter lookup.
   */
  private val challengeParticipantDTOAdapter: JsonAdapter<ChallengeParticipantDTO> =
      moshi.adapter(ChallengeParticipantDTO::class.java, emptySet(), "author")

  private val challengeStatusDTOAdapter: JsonAdapter<ChallengeStatusDTO> =
      moshi.adapter(ChallengeStatusDTO::class.java, emptySet(), "challengeStatus")

  /**
   * Shared by description, endDate, name and startDate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "durationDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasRewards")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  /**
   * Built from the parameterized List<FriendResponseDTO> type, so each element goes through the
   * FriendResponseDTO adapter.
   */
  private val listOfFriendResponseDTOAdapter: JsonAdapter<List<FriendResponseDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FriendResponseDTO::class.java), emptySet(),
      "joinedFriends")

  private val contentCategoryDTOAdapter: JsonAdapter<ContentCategoryDTO> =
      moshi.adapter(ContentCategoryDTO::class.java, emptySet(), "primaryCategory")

  private val challengeTypeDTOAdapter: JsonAdapter<ChallengeTypeDTO> =
      moshi.adapter(ChallengeTypeDTO::class.java, emptySet(), "type")

  /**
   * The nullable adapters serve the four trailing fields, where a JSON null is kept as the value
   * instead of raising unexpectedNull.
   */
  private val nullableContentCategoryIconDTOAdapter: JsonAdapter<ContentCategoryIconDTO?> =
      moshi.adapter(ContentCategoryIconDTO::class.java, emptySet(), "categoryIcon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverPath")

  private val nullableUserLeaderboardResponseDTOAdapter:
      JsonAdapter<UserLeaderboardResponseDTO?> = moshi.adapter(UserLeaderboardResponseDTO::class.java,
      emptySet(), "userLeaderboardResponse")

  @Volatile
  private var constructorRef: Constructor<ChallengeTransportDTO>? = null

  /**
   * Expects the reader to be positioned at the start of a JSON object, since beginObject is called
   * first.
   */
  override fun fromJson(reader: JsonReader): ChallengeTransportDTO {
    return try {
      reader.beginObject()
      // Every property starts as null, so after the loop a required key that never appeared can be
      // told apart from one that was read.
      var author: ChallengeParticipantDTO? = null
      var challengeParticipant: ChallengeParticipantDTO? = null
      var challengeStatus: ChallengeStatusDTO? = null
      var description: String? = null
      var durationDays: Int? = null
      var endDate: String? = null
      var hasRewards: Boolean? = null
      var hasUserJoined: Boolean? = null
      var id: UUID? = null
      var isCompleted: Boolean? = null
      var joinedFriends: List<FriendResponseDTO>? = null
      var name: String? = null
      var primaryCategory: ContentCategoryDTO? = null
      var startDate: String? = null
      var type: ChallengeTypeDTO? = null
      var categoryIcon: ContentCategoryIconDTO? = null
      var coverPath: String? = null
      var joinedOn: String? = null
      var userLeaderboardResponse: UserLeaderboardResponseDTO? = null
      // Starts with all 32 bits set. Bits 15 to 18 stand for categoryIcon, coverPath, joinedOn and
      // userLeaderboardResponse, and each of those branches clears its bit once the key is read.
      var mask0 = -1
      while (reader.hasNext()) {
        // A repeated key overwrites the earlier value. A JSON null in a required field fails here
        // at once, but an absent required key is only caught after the loop.
        when (reader.selectName(options)) {
          0 -> {
            author = challengeParticipantDTOAdapter.fromJson(reader) ?:
                throw unexpectedNull("author", "author", reader)
          }
          1 -> {
            challengeParticipant = challengeParticipantDTOAdapter.fromJson(reader) ?:
                throw unexpectedNull("challengeParticipant", "challengeParticipant", reader)
          }
          2 -> {
            challengeStatus = challengeStatusDTOAdapter.fromJson(reader) ?:
                throw unexpectedNull("challengeStatus", "challengeStatus", reader)
          }
          3 -> {
            description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                "description", reader)
          }
          4 -> {
            durationDays = intAdapter.fromJson(reader) ?: throw unexpectedNull("durationDays",
                "durationDays", reader)
          }
          5 -> {
            endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "endDate",
                reader)
          }
          6 -> {
            hasRewards = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasRewards",
                "hasRewards", reader)
          }
          7 -> {
            hasUserJoined = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasUserJoined",
                "hasUserJoined", reader)
          }
          8 -> {
            id = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          }
          9 -> {
            isCompleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isCompleted",
                "isCompleted", reader)
          }
          10 -> {
            joinedFriends = listOfFriendResponseDTOAdapter.fromJson(reader) ?:
                throw unexpectedNull("joinedFriends", "joinedFriends", reader)
          }
          11 -> {
            name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          }
          12 -> {
            primaryCategory = contentCategoryDTOAdapter.fromJson(reader) ?:
                throw unexpectedNull("primaryCategory", "primaryCategory", reader)
          }
          13 -> {
            startDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
                "startDate", reader)
          }
          14 -> {
            type = challengeTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                reader)
          }
          15 -> {
            categoryIcon = nullableContentCategoryIconDTOAdapter.fromJson(reader)
            // 0x8000 is bit 15, matching this field's position in the options table. An explicit
            // JSON null still clears the bit, so null is passed on rather than the property's
            // default.
            mask0 = mask0 and 0x8000.inv()
          }
          16 -> {
            coverPath = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10000.inv()
          }
          17 -> {
            joinedOn = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20000.inv()
          }
          18 -> {
            userLeaderboardResponse = nullableUserLeaderboardResponseDTOAdapter.fromJson(reader)
            mask0 = mask0 and 0x40000.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue also consumes a nested object or array, leaving the reader on the next
            // key.
            reader.skipValue()
          }
        }
      }
      // Consumes the closing brace, so a successful decode leaves the reader just past this
      // object.
      reader.endObject()
      // 0xfff87fff is -1 with bits 15 to 18 cleared, which happens only when all four defaulted
      // keys were read. If only coverPath is missing, for example, mask0 is 0xfff97fff, so the
      // reflective branch runs with bit 16 still set. In both branches the required-field checks
      // run in argument order, so the first missing property reported is the earliest one in the
      // constructor.
      if (mask0 == 0xfff87fff.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        ChallengeTransportDTO(
            author = author ?: throw missingProperty("author", "author", reader),
            challengeParticipant = challengeParticipant ?: throw missingProperty("challengeParticipant", "challengeParticipant", reader),
            challengeStatus = challengeStatus ?: throw missingProperty("challengeStatus", "challengeStatus", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            durationDays = durationDays ?: throw missingProperty("durationDays", "durationDays", reader),
            endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
            hasRewards = hasRewards ?: throw missingProperty("hasRewards", "hasRewards", reader),
            hasUserJoined = hasUserJoined ?: throw missingProperty("hasUserJoined", "hasUserJoined", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            isCompleted = isCompleted ?: throw missingProperty("isCompleted", "isCompleted", reader),
            joinedFriends = joinedFriends ?: throw missingProperty("joinedFriends", "joinedFriends", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            primaryCategory = primaryCategory ?: throw missingProperty("primaryCategory", "primaryCategory", reader),
            startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            categoryIcon = categoryIcon,
            coverPath = coverPath,
            joinedOn = joinedOn,
            userLeaderboardResponse = userLeaderboardResponse
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = constructorRef ?:
            ChallengeTransportDTO::class.java.getDeclaredConstructor(
                ChallengeParticipantDTO::class.java, ChallengeParticipantDTO::class.java,
                ChallengeStatusDTO::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                UUID::class.java, Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                ContentCategoryDTO::class.java, String::class.java, ChallengeTypeDTO::class.java,
                ContentCategoryIconDTO::class.java, String::class.java, String::class.java,
                UserLeaderboardResponseDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
              // The constructor is stored only after the lookup succeeds. The parameter list is
              // the 19 properties in declared order, with non-null Int and Boolean as primitives,
              // then the int mask and the marker class. It must match the DTO's constructor
              // exactly, or getDeclaredConstructor throws.
              this.constructorRef = it
            }
        // mask0 fills the trailing int slot. Each bit still set makes the constructor use the
        // default for that position, and bits for parameters without defaults have no effect. The
        // marker slot receives null.
        localConstructor.newInstance(
            author ?: throw missingProperty("author", "author", reader),
            challengeParticipant ?: throw missingProperty("challengeParticipant", "challengeParticipant", reader),
            challengeStatus ?: throw missingProperty("challengeStatus", "challengeStatus", reader),
            description ?: throw missingProperty("description", "description", reader),
            durationDays ?: throw missingProperty("durationDays", "durationDays", reader),
            endDate ?: throw missingProperty("endDate", "endDate", reader),
            hasRewards ?: throw missingProperty("hasRewards", "hasRewards", reader),
            hasUserJoined ?: throw missingProperty("hasUserJoined", "hasUserJoined", reader),
            id ?: throw missingProperty("id", "id", reader),
            isCompleted ?: throw missingProperty("isCompleted", "isCompleted", reader),
            joinedFriends ?: throw missingProperty("joinedFriends", "joinedFriends", reader),
            name ?: throw missingProperty("name", "name", reader),
            primaryCategory ?: throw missingProperty("primaryCategory", "primaryCategory", reader),
            startDate ?: throw missingProperty("startDate", "startDate", reader),
            type ?: throw missingProperty("type", "type", reader),
            categoryIcon,
            coverPath,
            joinedOn,
            userLeaderboardResponse,
            mask0,
            /* DefaultConstructorMarker */ null
        )
      }
    } catch (th: Throwable) {
      throw th
    }
  }

  /**
   * Writes a JSON object with all 19 keys, in the same order as the options table. The four
   * nullable fields are written as null when their value is null, and whether those keys are kept
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeTransportDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    challengeParticipantDTOAdapter.toJson(writer, value_.author)
    writer.name("challengeParticipant")
    challengeParticipantDTOAdapter.toJson(writer, value_.challengeParticipant)
    writer.name("challengeStatus")
    challengeStatusDTOAdapter.toJson(writer, value_.challengeStatus)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("durationDays")
    intAdapter.toJson(writer, value_.durationDays)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("hasRewards")
    booleanAdapter.toJson(writer, value_.hasRewards)
    writer.name("hasUserJoined")
    booleanAdapter.toJson(writer, value_.hasUserJoined)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value_.isCompleted)
    writer.name("joinedFriends")
    listOfFriendResponseDTOAdapter.toJson(writer, value_.joinedFriends)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("primaryCategory")
    contentCategoryDTOAdapter.toJson(writer, value_.primaryCategory)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("type")
    challengeTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("categoryIcon")
    nullableContentCategoryIconDTOAdapter.toJson(writer, value_.categoryIcon)
    writer.name("coverPath")
    nullableStringAdapter.toJson(writer, value_.coverPath)
    writer.name("joinedOn")
    nullableStringAdapter.toJson(writer, value_.joinedOn)
    writer.name("userLeaderboardResponse")
    nullableUserLeaderboardResponseDTOAdapter.toJson(writer, value_.userLeaderboardResponse)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact result length: 21 characters of the prefix, 21 of the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 43) {
      append("GeneratedJsonAdapter(").append("ChallengeTransportDTO").append(')')
  }
}
