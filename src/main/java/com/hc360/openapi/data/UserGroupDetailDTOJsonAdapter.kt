package com.hc360.openapi.data

import java.lang.reflect.Constructor
import java.util.UUID
import V9.D_2
import V9.K_2
import V9.v_2
import V9.y_2
import V9.z_2
import W9.e_2

public class UserGroupDetailDTOJsonAdapter(
  moshi: K_2,
) : v_2<UserGroupDetailDTO>() {
  /**
   * Branch numbers in the when below are positions in this list, so reordering these names means
   * renumbering the branches.
   */
  private val options: y_2 = y_2.a("createdAt", "group",
      "id", "isMember", "updatedAt", "deletedAt", "joinedAt")

  /**
   * One String adapter serves both createdAt and updatedAt.
   */
  private val stringAdapter: v_2<String> = moshi.e(String::class.java, emptySet(),
      "createdAt")

  private val groupDTOAdapter: v_2<GroupDTO> = moshi.e(GroupDTO::class.java, emptySet(),
      "group")

  private val uUIDAdapter: v_2<UUID> = moshi.e(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: v_2<Boolean> =
      moshi.e(Boolean::class.javaPrimitiveType!!, emptySet(), "isMember")

  private val nullableStringAdapter: v_2<String?> = moshi.e(String::class.java,
      emptySet(), "deletedAt")

  /**
   * Cached reflective lookup. Concurrent first calls may each look it up; whichever result is
   * stored is used afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<UserGroupDetailDTO>? = null

  public override fun a(reader: z_2): UserGroupDetailDTO {
    var createdAt: String? = null
    var group: GroupDTO? = null
    var id: UUID? = null
    var isMember: Boolean? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var joinedAt: String? = null
    // Each cleared bit marks a parameter with a default value that was read
    var mask0 = -1

    reader.v()
    while (reader.b0()) {
      when (reader.l0(options)) {
        -1 -> {
          reader.n0()
          reader.o0()
        }
        0 -> {
          // An explicit null for a required field fails here. A key that never appears fails
          // later, at construction.
          createdAt = stringAdapter.a(reader)
          if (createdAt == null) {
            throw e_2.m("createdAt", "createdAt", reader)
          }
        }
        1 -> {
          group = groupDTOAdapter.a(reader)
          if (group == null) {
            throw e_2.m("group", "group", reader)
          }
        }
        2 -> {
          id = uUIDAdapter.a(reader)
          if (id == null) {
            throw e_2.m("id", "id", reader)
          }
        }
        3 -> {
          isMember = booleanAdapter.a(reader)
          if (isMember == null) {
            throw e_2.m("isMember", "isMember", reader)
          }
        }
        4 -> {
          updatedAt = stringAdapter.a(reader)
          if (updatedAt == null) {
            throw e_2.m("updatedAt", "updatedAt", reader)
          }
        }
        5 -> {
          deletedAt = nullableStringAdapter.a(reader)
          // Bit 5 matches constructor parameter 5 (deletedAt). An explicit null still clears it,
          // so null replaces the default.
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          joinedAt = nullableStringAdapter.a(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.Z()
    // ~0x60 is -97. If only deletedAt was read, mask0 is ~0x20 (-33), and bit 6 stays set so
    // joinedAt takes its default.
    if (mask0 == 0x60.inv()) {
      // All parameters with default values were read, so the primary constructor is used
      return UserGroupDetailDTO(
          createdAt = createdAt ?: throw e_2.g("createdAt", "createdAt", reader),
          group = group ?: throw e_2.g("group", "group", reader),
          id = id ?: throw e_2.g("id", "id", reader),
          isMember = isMember ?: throw e_2.g("isMember", "isMember", reader),
          updatedAt = updatedAt ?: throw e_2.g("updatedAt", "updatedAt", reader),
          deletedAt = deletedAt,
          joinedAt = joinedAt
      )
    } else {
      // The synthetic constructor applies the defaults of the parameters that were not read
      val localConstructor: Constructor<UserGroupDetailDTO> = this.constructorRef ?:
          UserGroupDetailDTO::class.java.getDeclaredConstructor(String::class.java,
          GroupDTO::class.java, UUID::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
          createdAt ?: throw e_2.g("createdAt", "createdAt", reader),
          group ?: throw e_2.g("group", "group", reader),
          id ?: throw e_2.g("id", "id", reader),
          isMember ?: throw e_2.g("isMember", "isMember", reader),
          updatedAt ?: throw e_2.g("updatedAt", "updatedAt", reader),
          deletedAt,
          joinedAt,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun e(writer: D_2, value_: UserGroupDetailDTO?) {
    // Null values are rejected outright rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.v()
    writer.a0("createdAt")
    stringAdapter.e(writer, value_.createdAt)
    writer.a0("group")
    groupDTOAdapter.e(writer, value_.group)
    writer.a0("id")
    uUIDAdapter.e(writer, value_.id)
    writer.a0("isMember")
    booleanAdapter.e(writer, value_.isMember)
    writer.a0("updatedAt")
    stringAdapter.e(writer, value_.updatedAt)
    writer.a0("deletedAt")
    nullableStringAdapter.e(writer, value_.deletedAt)
    writer.a0("joinedAt")
    nullableStringAdapter.e(writer, value_.joinedAt)
    writer.Y()
  }

  /**
   * Capacity 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for the class name, and 1
   * for ")".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserGroupDetailDTO").append(')') }
}
