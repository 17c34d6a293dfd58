package com.hc360.openapi.data

import W9.e_2
import java.util.UUID
import V9.D_2
import V9.K_2
import V9.v_2
import V9.y_2
import V9.z_2

class TrackingDTOJsonAdapter(
  moshi: K_2
) : v_2<TrackingDTO>() {
  /**
   * Names must stay in the same order as the numbered branches in the read loop: branch 0 is
   * createdAt, branch 6 is trackedAtUTC.
   */
  private val options: y_2 = y_2.a("createdAt", "date", "id",
      "provider", "taskType", "trackedAmount", "trackedAtUTC")

  /**
   * One string adapter serves createdAt, date and trackedAtUTC.
   */
  private val stringAdapter: v_2<String> = moshi.e(
      String::class.java,
      emptySet(), "createdAt")

  private val uUIDAdapter: v_2<UUID> = moshi.e(UUID::class.java, emptySet(),
      "id")

  private val trackingProviderDTOAdapter: v_2<TrackingProviderDTO> =
      moshi.e(TrackingProviderDTO::class.java, emptySet(), "provider")

  private val enumTrackingTypeDTOAdapter: v_2<EnumTrackingTypeDTO> =
      moshi.e(EnumTrackingTypeDTO::class.java, emptySet(), "taskType")

  private val intAdapter: v_2<Int> = moshi.e(Int::class.javaPrimitiveType,
      emptySet(), "trackedAmount")

  override fun a(reader: z_2): TrackingDTO {
    // Each local starts null so a key never seen can be told apart from one that was read. If a
    // key repeats, the last value wins.
    var createdAt: String? = null
    var date: String? = null
    var id: UUID? = null
    var provider: TrackingProviderDTO? = null
    var taskType: EnumTrackingTypeDTO? = null
    // Boxed Int, so a tracked amount of zero stays distinct from an absent key.
    var trackedAmount: Int? = null
    var trackedAtUTC: String? = null
    reader.v()
    while (reader.b0()) {
      when (reader.l0(options)) {
        0 -> {
            createdAt = stringAdapter.a(reader)
            // An explicit JSON null fails here, naming the field, before the rest of the object is
            // read.
            if (createdAt == null) {
              throw e_2.m("createdAt", "createdAt", reader)
            }
        }
        1 -> {
            date = stringAdapter.a(reader)
            if (date == null) {
              throw e_2.m("date", "date", reader)
            }
        }
        2 -> {
            id = uUIDAdapter.a(reader)
            if (id == null) {
              throw e_2.m("id", "id", reader)
            }
        }
        3 -> {
            provider = trackingProviderDTOAdapter.a(reader)
            if (provider == null) {
              throw e_2.m("provider", "provider", reader)
            }
        }
        4 -> {
            taskType = enumTrackingTypeDTOAdapter.a(reader)
            if (taskType == null) {
              throw e_2.m("taskType", "taskType", reader)
            }
        }
        5 -> {
            trackedAmount = intAdapter.a(reader)
            if (trackedAmount == null) {
              throw e_2.m("trackedAmount", "trackedAmount", reader)
            }
        }
        6 -> {
            trackedAtUTC = stringAdapter.a(reader)
            if (trackedAtUTC == null) {
              throw e_2.m("trackedAtUTC", "trackedAtUTC", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.n0()
          reader.o0()
        }
      }
    }
    reader.Z()
    // Any key that never appeared is still null here and fails, so a partial object is never
    // built. The first missing field in argument order is the one reported.
    return TrackingDTO(
        createdAt = createdAt ?: throw e_2.g("createdAt", "createdAt", reader),
        date = date ?: throw e_2.g("date", "date", reader),
        id = id ?: throw e_2.g("id", "id", reader),
        provider = provider ?: throw e_2.g("provider", "provider", reader),
        taskType = taskType ?: throw e_2.g("taskType", "taskType", reader),
        trackedAmount = trackedAmount ?: throw e_2.g("trackedAmount", "trackedAmount",
            reader),
        trackedAtUTC = trackedAtUTC ?: throw e_2.g("trackedAtUTC", "trackedAtUTC",
            reader)
      )
  }

  override fun e(writer: D_2, value: TrackingDTO?) {
    // Null is refused rather than written. Callers needing null output must wrap this adapter, as
    // the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.v()
    writer.a0("createdAt")
    stringAdapter.e(writer, value.createdAt)
    writer.a0("date")
    stringAdapter.e(writer, value.date)
    writer.a0("id")
    uUIDAdapter.e(writer, value.id)
    writer.a0("provider")
    trackingProviderDTOAdapter.e(writer, value.provider)
    writer.a0("taskType")
    enumTrackingTypeDTOAdapter.e(writer, value.taskType)
    writer.a0("trackedAmount")
    intAdapter.e(writer, value.trackedAmount)
    writer.a0("trackedAtUTC")
    stringAdapter.e(writer, value.trackedAtUTC)
    writer.Y()
  }

  /**
   * Capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for the class name, 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TrackingDTO").append(')')
  }
}
