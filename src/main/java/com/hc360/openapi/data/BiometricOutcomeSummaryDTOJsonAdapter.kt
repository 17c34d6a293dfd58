/*
 * Converts BiometricOutcomeSummaryDTO to and from JSON. fromJson collects each key into a nullable
 * local, and eight of the keys are required. A bit mask records whether the two optional keys
 * rewardedAmount and rewardedCondition appeared. When both appeared, the primary constructor is
 * called directly. Otherwise a reflectively found default-argument constructor is used, so an
 * absent key gets its Kotlin default. toJson writes all ten keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BiometricOutcomeSummaryDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BiometricOutcomeSummaryDTO>() {
  /**
   * Positions in this list are the indices selectName returns; indices 8 and 9 are the optional
   * keys whose bits the mask tracks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency",
      "maxAmount", "maxCondition", "minAmount", "minCondition", "name", "sourceId", "type",
      "rewardedAmount", "rewardedCondition")

  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> = moshi.adapter(RewardTypeDTO::class.java,
      emptySet(), "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maxAmount")

  private val contentTypeDTOAdapter: JsonAdapter<ContentTypeDTO> = moshi.adapter(ContentTypeDTO::class.java, emptySet(), "type")

  /**
   * A separate nullable adapter lets an explicit JSON null for the two reward fields be accepted
   * instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rewardedAmount")

  @Volatile
  private var constructorRef: Constructor<BiometricOutcomeSummaryDTO>? = null

  override fun fromJson(reader: JsonReader): BiometricOutcomeSummaryDTO {
    reader.beginObject()
    var currency: RewardTypeDTO? = null
    var maxAmount: String? = null
    var maxCondition: String? = null
    var minAmount: String? = null
    var minCondition: String? = null
    var name: String? = null
    var sourceId: String? = null
    var type: ContentTypeDTO? = null
    var rewardedAmount: String? = null
    var rewardedCondition: String? = null
    // Starts with every bit set; keys 8 and 9 clear bits 8 and 9, and a bit left set tells the
    // default-argument constructor to use that parameter's default.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currency = rewardTypeDTOAdapter.fromJson(reader) ?:
              throw unexpectedNull("currency",
              "currency", reader)
        }
        1 -> {
          maxAmount = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("maxAmount", "maxAmount",
              reader)
        }
        2 -> {
          maxCondition = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("maxCondition",
              "maxCondition", reader)
        }
        3 -> {
          minAmount = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("minAmount", "minAmount",
              reader)
        }
        4 -> {
          minCondition = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("minCondition",
              "minCondition", reader)
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        6 -> {
          sourceId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("sourceId", "sourceId",
              reader)
        }
        7 -> {
          type = contentTypeDTOAdapter.fromJson(reader) ?:
              throw unexpectedNull("type", "type",
                  reader)
        }
        8 -> {
          // An explicit null still counts as present: the bit is cleared, so null rather than the
          // default reaches the DTO.
          rewardedAmount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          rewardedCondition = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffcff is -1 with bits 8 and 9 cleared, reached only when both optional keys were seen:
    // -1 and 0xfffffeff and 0xfffffdff gives 0xfffffcff.
    return if (mask == 0xfffffcff.toInt()) {
      BiometricOutcomeSummaryDTO(
          currency = currency ?: throw missingProperty("currency", "currency", reader),
          maxAmount = maxAmount ?: throw missingProperty("maxAmount", "maxAmount", reader),
          maxCondition = maxCondition ?: throw missingProperty("maxCondition", "maxCondition", reader),
          minAmount = minAmount ?: throw missingProperty("minAmount", "minAmount", reader),
          minCondition = minCondition ?: throw missingProperty("minCondition", "minCondition", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          sourceId = sourceId ?: throw missingProperty("sourceId", "sourceId", reader),
          type = type ?: throw missingProperty("type", "type", reader),
          rewardedAmount = rewardedAmount,
          rewardedCondition = rewardedCondition
      )
    } else {
      // Reached when an optional key is absent. For example, if only rewardedAmount is present the
      // mask is 0xfffffeff and bit 9 stays set, so rewardedCondition takes its default. The
      // trailing Int and DefaultConstructorMarker parameters match the synthetic constructor
      // Kotlin emits for default arguments.
      val localConstructor = constructorRef ?:
      BiometricOutcomeSummaryDTO::class.java.getDeclaredConstructor(RewardTypeDTO::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, ContentTypeDTO::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              constructorRef = it
            }
      // Required keys are still checked on this path, so a missing one fails with missingProperty
      // here too; the mask goes in the Int slot and null fills the marker parameter.
      localConstructor.newInstance(
          currency ?: throw missingProperty("currency", "currency", reader),
          maxAmount ?: throw missingProperty("maxAmount", "maxAmount", reader),
          maxCondition ?: throw missingProperty("maxCondition", "maxCondition", reader),
          minAmount ?: throw missingProperty("minAmount", "minAmount", reader),
          minCondition ?: throw missingProperty("minCondition", "minCondition", reader),
          name ?: throw missingProperty("name", "name", reader),
          sourceId ?: throw missingProperty("sourceId", "sourceId", reader),
          type ?: throw missingProperty("type", "type", reader),
          rewardedAmount,
          rewardedCondition,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BiometricOutcomeSummaryDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    rewardTypeDTOAdapter.toJson(writer, value_.currency)
    writer.name("maxAmount")
    stringAdapter.toJson(writer, value_.maxAmount)
    writer.name("maxCondition")
    stringAdapter.toJson(writer, value_.maxCondition)
    writer.name("minAmount")
    stringAdapter.toJson(writer, value_.minAmount)
    writer.name("minCondition")
    stringAdapter.toJson(writer, value_.minCondition)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("type")
    contentTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("rewardedAmount")
    // For an absent reward value the nullable adapter writes JSON null; whether the key then
    // appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.rewardedAmount)
    writer.name("rewardedCondition")
    nullableStringAdapter.toJson(writer, value_.rewardedCondition)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BiometricOutcomeSummaryDTO")
      append(')')
    }
}
