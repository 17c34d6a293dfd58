/*
 * Converts PathwayRewardDTO to and from a JSON object with an integer amount and a type, which is
 * decoded by whatever adapter Moshi supplies for RewardTypeDTO. fromJson dispatches each key by
 * its index in options and skips unknown keys. It builds the DTO after the object closes, and only
 * when both keys were read with non-null values. toJson writes amount first, then type.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [PathwayRewardDTO].
 */
public class PathwayRewardDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PathwayRewardDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "amount")

  /**
   * The JSON spelling of type values is decided by this adapter, not by this class.
   */
  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
      moshi.adapter<RewardTypeDTO>(RewardTypeDTO::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): PathwayRewardDTO {
    var amount: Int? = null
    var type: RewardTypeDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        // A null result from the type adapter is treated like a JSON null and throws.
        1 -> type = rewardTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // amount is checked before type, so an object missing both keys reports amount.
    return PathwayRewardDTO(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PathwayRewardDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("type")
    rewardTypeDTOAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 38 = 21 for the prefix + 16 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PathwayRewardDTO").append(')')
    }
}
