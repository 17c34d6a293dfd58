/*
 * Converts UserGroupDetailDTO to and from JSON objects with Moshi, handing each property to a
 * per-type adapter obtained once in the constructor. fromJson reads keys in any order into
 * nullable locals, rejects explicit nulls for the five required properties, and records in a bit
 * mask which of deletedAt and joinedAt appeared. After the object closes it calls either the
 * primary constructor or, when an optional key was absent, a defaults constructor found by
 * reflection and cached in a volatile field. toJson writes all seven properties in a fixed order.
 */
package com.hc360.openapi.data

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class UserGroupDetailDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserGroupDetailDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this order; for example "updatedAt" is index 4 and "joinedAt" is 6.
   */
  private val options: Options = Options.of("createdAt", "group",
      "id", "isMember", "updatedAt", "deletedAt", "joinedAt")

  /**
   * Shared by createdAt and updatedAt; the null checks in fromJson, not this adapter, are what
   * make both of them required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val groupDTOAdapter: JsonAdapter<GroupDTO> = moshi.adapter(GroupDTO::class.java, emptySet(),
      "group")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isMember")

  /**
   * Used without a null check, so a JSON null for deletedAt or joinedAt is stored as null rather
   * than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deletedAt")

  /**
   * Holds the defaults constructor so the reflective lookup runs once; two threads that race may
   * both look it up, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<UserGroupDetailDTO>? = null

  public override fun fromJson(reader: JsonReader): UserGroupDetailDTO {
    var createdAt: String? = null
    var group: GroupDTO? = null
    var id: UUID? = null
    var isMember: Boolean? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var joinedAt: String? = null
    // Each cleared bit marks a parameter with a default value that was read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1, and the name and its whole value are skipped; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          createdAt = stringAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
          }
        }
        1 -> {
          group = groupDTOAdapter.fromJson(reader)
          if (group == null) {
            throw Util.unexpectedNull("group", "group", reader)
          }
        }
        2 -> {
          id = uUIDAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        3 -> {
          isMember = booleanAdapter.fromJson(reader)
          if (isMember == null) {
            throw Util.unexpectedNull("isMember", "isMember", reader)
          }
        }
        4 -> {
          updatedAt = stringAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
          }
        }
        5 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          // Bit 5 matches the position of deletedAt among the constructor parameters; an explicit
          // JSON null still clears it, so null is passed instead of the default.
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          joinedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // 0x60 covers bits 5 and 6, so this holds only when mask0 is -97, meaning both optional keys
    // were read; if only deletedAt was read, mask0 is ~0x20 = -33 and the else branch runs.
    if (mask0 == 0x60.inv()) {
      // All parameters with default values were read, so the primary constructor is used
      return UserGroupDetailDTO(
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          group = group ?: throw Util.missingProperty("group", "group", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isMember = isMember ?: throw Util.missingProperty("isMember", "isMember", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          deletedAt = deletedAt,
          joinedAt = joinedAt
      )
    } else {
      // The synthetic constructor applies the defaults of the parameters that were not read
      val localConstructor: Constructor<UserGroupDetailDTO> = this.constructorRef ?:
          UserGroupDetailDTO::class.java.getDeclaredConstructor(String::class.java,
          GroupDTO::class.java, UUID::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor to substitute defaults wherever bit 5 or 6 is still set; a
      // required property absent from the JSON fails here, and an empty object fails on createdAt
      // first.
      return localConstructor.newInstance(
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          group ?: throw Util.missingProperty("group", "group", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          isMember ?: throw Util.missingProperty("isMember", "isMember", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          deletedAt,
          joinedAt,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserGroupDetailDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("group")
    groupDTOAdapter.toJson(writer, value_.group)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("isMember")
    booleanAdapter.toJson(writer, value_.isMember)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deletedAt")
    // For a null deletedAt, whether the key appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("joinedAt")
    nullableStringAdapter.toJson(writer, value_.joinedAt)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of the result: 21 characters for the prefix, 18 for the
   * type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserGroupDetailDTO").append(')') }
}
