package com.hc360.openapi.data

import V9.D_2
import V9.K_2
import V9.v_2
import V9.y_2
import V9.z_2
import W9.e_2

public class UserNameAvailableResponseDTOJsonAdapter(
  moshi: K_2,
) : v_2<UserNameAvailableResponseDTO>() {
  /**
   * The single name here is branch 0 below.
   */
  private val options: y_2 = y_2.a("isAvailable")

  private val booleanAdapter: v_2<Boolean> =
      moshi.e(Boolean::class.javaPrimitiveType!!, emptySet(), "isAvailable")

  public override fun a(reader: z_2): UserNameAvailableResponseDTO {
    var isAvailable: Boolean? = null

    reader.v()
    while (reader.b0()) {
      when (reader.l0(options)) {
        -1 -> {
          reader.n0()
          reader.o0()
        }
        0 -> {
          // A null value throws here. A response without the key throws at construction.
          isAvailable = booleanAdapter.a(reader)
          if (isAvailable == null) {
            throw e_2.m("isAvailable", "isAvailable", reader)
          }
        }
      }
    }
    reader.Z()
    return UserNameAvailableResponseDTO(
        isAvailable = isAvailable ?: throw e_2.g("isAvailable", "isAvailable", reader)
    )
  }

  public override fun e(writer: D_2, value_: UserNameAvailableResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.v()
    writer.a0("isAvailable")
    booleanAdapter.e(writer, value_.isAvailable)
    writer.Y()
  }

  /**
   * Capacity 50 is the exact length: 21 + 28 + 1 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UserNameAvailableResponseDTO").append(')') }
}
