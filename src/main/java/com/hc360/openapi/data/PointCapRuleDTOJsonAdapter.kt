/*
 * Reads and writes PointCapRuleDTO as a JSON object with Moshi, with nine required properties and
 * an optional deletedAt that defaults to null. fromJson collects each value into a local and
 * records in a bit mask whether the deletedAt key appeared. It then either calls the data class
 * constructor directly or calls, through reflection, the Kotlin constructor that fills in
 * defaults. That reflective constructor is looked up the first time it is needed and kept in
 * constructorRef for later calls. toJson writes all ten keys in the fixed options order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor
import java.util.UUID

public class PointCapRuleDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PointCapRuleDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "contentType",
      "createdAt", "id", "name", "programId", "rewardType", "ruleType", "updatedAt", "deletedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val ruleContentTypeDTOAdapter: JsonAdapter<RuleContentTypeDTO> =
      moshi.adapter(RuleContentTypeDTO::class.java, emptySet(), "contentType")

  /**
   * Shared by createdAt, name, programId and updatedAt; the non-null rule for those four comes
   * from the checks in fromJson, not from this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
      moshi.adapter(RewardTypeDTO::class.java, emptySet(), "rewardType")

  private val ruleTypeDTOAdapter: JsonAdapter<RuleTypeDTO> =
      moshi.adapter(RuleTypeDTO::class.java, emptySet(), "ruleType")

  /**
   * Kept apart from stringAdapter because deletedAt may hold JSON null, which fromJson accepts
   * without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deletedAt")

  @Volatile
  private var constructorRef: Constructor<PointCapRuleDTO>? = null

  override fun fromJson(reader: JsonReader): PointCapRuleDTO {
    var amount: Int? = null
    var contentType: RuleContentTypeDTO? = null
    var createdAt: String? = null
    var id: UUID? = null
    var name: String? = null
    var programId: String? = null
    var rewardType: RewardTypeDTO? = null
    var ruleType: RuleTypeDTO? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    // Bit i set means parameter i should take its default. Starting at -1 sets every bit, and only
    // bit 9, for deletedAt (the one defaulted parameter), is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = intAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          contentType =
              ruleContentTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("contentType",
              "contentType", reader)
        }
        2 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
              "createdAt", reader)
        }
        3 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        5 -> {
          programId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("programId",
              "programId", reader)
        }
        6 -> {
          rewardType =
              rewardTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("rewardType",
              "rewardType", reader)
        }
        7 -> {
          ruleType = ruleTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("ruleType",
              "ruleType", reader)
        }
        8 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt",
              "updatedAt", reader)
        }
        9 -> {
          // Unlike every other key, a JSON null here is kept as null rather than rejected.
          deletedAt = nullableStringAdapter.fromJson(reader)
          // 0xfffffdff is -1 with bit 9 (value 512) cleared, marking deletedAt as supplied even
          // when its value was null.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked cases: a body with "deletedAt": null leaves mask0 at 0xfffffdff and takes the direct
    // call with deletedAt null. A body with no deletedAt key leaves mask0 at -1 and goes through
    // the reflective path. A missing required key throws missingProperty on either path.
    return if (mask0 == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PointCapRuleDTO(
          amount = amount ?: throw missingProperty("amount", "amount", reader),
          contentType = contentType ?: throw missingProperty("contentType", "contentType", reader),
          createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
          id = id ?: throw missingProperty("id", "id", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          programId = programId ?: throw missingProperty("programId", "programId", reader),
          rewardType = rewardType ?: throw missingProperty("rewardType", "rewardType", reader),
          ruleType = ruleType ?: throw missingProperty("ruleType", "ruleType", reader),
          updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
          deletedAt = deletedAt,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PointCapRuleDTO> = this.constructorRef ?:
          PointCapRuleDTO::class.java.getDeclaredConstructor(Int::class.java,
          RuleContentTypeDTO::class.java, String::class.java, UUID::class.java, String::class.java,
          String::class.java, RewardTypeDTO::class.java, RuleTypeDTO::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with defaults; bit 9
      // is set here, so deletedAt gets its declared null. The final null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot. The argument list must match the types given to
      // getDeclaredConstructor in count and order.
      localConstructor.newInstance(
          amount ?: throw missingProperty("amount", "amount", reader), // param0
          contentType ?: throw missingProperty("contentType", "contentType", reader), // param1
          createdAt ?: throw missingProperty("createdAt", "createdAt", reader), // param2
          id ?: throw missingProperty("id", "id", reader), // param3
          name ?: throw missingProperty("name", "name", reader), // param4
          programId ?: throw missingProperty("programId", "programId", reader), // param5
          rewardType ?: throw missingProperty("rewardType", "rewardType", reader), // param6
          ruleType ?: throw missingProperty("ruleType", "ruleType", reader), // param7
          updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader), // param8
          deletedAt, // param9
          mask0, // param10
          null, // param11
      )
    }
  }

  /**
   * deletedAt is always emitted, with a null value handed to nullableStringAdapter, so the output
   * keys follow the options order exactly.
   */
  override fun toJson(writer: JsonWriter, value_: PointCapRuleDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("contentType")
    ruleContentTypeDTOAdapter.toJson(writer, value_.contentType)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("programId")
    stringAdapter.toJson(writer, value_.programId)
    writer.name("rewardType")
    rewardTypeDTOAdapter.toJson(writer, value_.rewardType)
    writer.name("ruleType")
    ruleTypeDTOAdapter.toJson(writer, value_.ruleType)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PointCapRuleDTO").append(')') }
}
