/*
 * Converts ChallengeParticipantDTO to and from JSON objects with Moshi. Reading matches each key
 * against a fixed name table and passes each value to a per-type adapter fetched once from the
 * Moshi instance. It also records in a bit mask which of the two optional keys appeared. When both
 * appeared, the data class constructor is called directly; otherwise a reflective constructor that
 * takes the mask fills in the defaults, and that constructor is cached after its first lookup.
 * Writing emits all seven keys in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.UUID

internal class ChallengeParticipantDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeParticipantDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order staying unchanged.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "firstName",
      "id",
      "lastName",
      "role",
      "status",
      "avatarPath",
      "challengeStatus")

  /**
   * Shared by firstName and lastName; like the other adapters it is resolved once when this
   * adapter is built, not on every read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val roleDTOAdapter: JsonAdapter<RoleDTO> = moshi.adapter(RoleDTO::class.java, emptySet(),
      "role")

  private val userStatusDTOAdapter: JsonAdapter<UserStatusDTO> =
      moshi.adapter(UserStatusDTO::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarPath")

  private val nullableChallengeStatusDTOAdapter: JsonAdapter<ChallengeStatusDTO?> =
      moshi.adapter(ChallengeStatusDTO::class.java, emptySet(), "challengeStatus")

  /**
   * Filled by the first read that lacks an optional key and reused afterwards; Volatile makes a
   * constructor stored by one thread visible to reads on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeParticipantDTO>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChallengeParticipantDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): ChallengeParticipantDTO? {
    var firstName: String? = null
    var id: UUID? = null
    var lastName: String? = null
    var role: RoleDTO? = null
    var status: UserStatusDTO? = null
    var avatarPath: String? = null
    var challengeStatus: ChallengeStatusDTO? = null
    // All bits start set; bit 5 (0x20) is cleared when avatarPath is read and bit 6 (0x40) when
    // challengeStatus is read, so a bit still set later means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here at once, while a key that is
          // absent fails only after the whole object has been read.
          firstName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("firstName", "firstName", reader)
        }
        1 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastName", "lastName", reader)
        }
        3 -> {
          role = roleDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("role", "role", reader)
        }
        4 -> {
          status = userStatusDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        5 -> {
          avatarPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          challengeStatus = nullableChallengeStatusDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -97 is -1 with 0x20 and 0x40 cleared, so this branch runs only when both optional keys were
    // present, even if their values were null; if only avatarPath came, mask0 is -33 and the else
    // branch applies.
    return if (mask0 == -97) {
      ChallengeParticipantDTO(
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          role = role ?: throw Util.missingProperty("role", "role", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          avatarPath = avatarPath,
          challengeStatus = challengeStatus
      )
    } else {
      // The lookup matches the Kotlin constructor that takes the seven values plus an int mask and
      // a marker, through which defaults are applied for each set bit.
      @Suppress("RemoveRedundantQualifierName")
      val localConstructor: Constructor<ChallengeParticipantDTO> =
          this.constructorRef ?: ChallengeParticipantDTO::class.java.getDeclaredConstructor(
              String::class.java,
              java.util.UUID::class.java,
              String::class.java,
              RoleDTO::class.java,
              UserStatusDTO::class.java,
              String::class.java,
              ChallengeStatusDTO::class.java,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // Required values are still checked before the call; mask0 tells the constructor which
      // optional parameters to default, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          role ?: throw Util.missingProperty("role", "role", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          avatarPath,
          challengeStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ChallengeParticipantDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("id")
    uUIDAdapter.toJson(writer, value.id)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("role")
    roleDTOAdapter.toJson(writer, value.role)
    writer.name("status")
    userStatusDTOAdapter.toJson(writer, value.status)
    writer.name("avatarPath")
    // Optional fields are written even when null, with the null handed to the nullable adapter.
    nullableStringAdapter.toJson(writer, value.avatarPath)
    writer.name("challengeStatus")
    nullableChallengeStatusDTOAdapter.toJson(writer, value.challengeStatus)
    writer.endObject()
  }
}
