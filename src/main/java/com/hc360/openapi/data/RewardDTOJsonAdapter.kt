/*
 * Converts RewardDTO to and from JSON with Moshi, handing each field to an adapter fetched once at
 * construction. fromJson collects amount and type, which must be present and non-null, and an
 * optional completionValidation. Meanwhile a bitmask records whether that defaulted parameter was
 * seen. If it appeared, the primary constructor is called. Otherwise the Kotlin defaults
 * constructor is found by reflection, cached, and passed the mask so that it fills in the default.
 * toJson always writes all three keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class RewardDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "type", "completionValidation")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
      moshi.adapter(RewardTypeDTO::class.java, emptySet(), "type")

  private val nullableCompletionValidationDTOAdapter: JsonAdapter<CompletionValidationDTO?> =
      moshi.adapter(CompletionValidationDTO::class.java, emptySet(), "completionValidation")

  @Volatile
  private var constructorRef: Constructor<RewardDTO>? = null

  override fun fromJson(reader: JsonReader): RewardDTO {
    var amount: BigDecimal? = null
    var type: RewardTypeDTO? = null
    var completionValidation: CompletionValidationDTO? = null
    // All 32 bits start set. Bit 2 (value 4) belongs to completionValidation, the third parameter,
    // and while that bit is set the defaults constructor uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> type = rewardTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> {
          // Unlike amount and type, an explicit JSON null is accepted here and still counts as
          // present.
          completionValidation = nullableCompletionValidationDTOAdapter.fromJson(reader)
          // Mark the defaulted parameter as present
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with amount and type but no completionValidation leaves mask0 at -1,
    // so the reflective branch runs. Adding the key clears bit 2, which makes the mask equal
    // 0xfffffffb.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RewardDTO(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        completionValidation = completionValidation
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RewardDTO> = this.constructorRef
          ?: RewardDTO::class.java.getDeclaredConstructor(BigDecimal::class.java,
          RewardTypeDTO::class.java, CompletionValidationDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only tells this constructor's
      // signature apart from the primary one.
      return localConstructor.newInstance(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        completionValidation,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("type")
    rewardTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("completionValidation")
    nullableCompletionValidationDTOAdapter.toJson(writer, value_.completionValidation)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RewardDTO").append(')')
  }
}
