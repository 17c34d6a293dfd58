/*
 * Converts RewardTransactionResponseDTO to and from JSON objects with Moshi. fromJson matches each
 * key against options and hands the value to a per-type adapter built once in the constructor. It
 * also keeps an int mask recording which of the five nullable trailing properties appeared, while
 * the eight others must be present and non-null. It then builds the object either through the
 * primary constructor or through a reflectively found defaults constructor cached in
 * constructorRef. toJson writes all thirteen properties in one fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.UUID

class RewardTransactionResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardTransactionResponseDTO>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson; for example "date" maps to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "contentType",
      "createdAt", "date", "displayText", "id", "rewardType", "updatedAt", "deletedAt",
      "isGatekeeper", "isRecommended", "path", "taskType")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val contentTypeDTOAdapter: JsonAdapter<ContentTypeDTO> =
      moshi.adapter(ContentTypeDTO::class.java, emptySet(), "contentType")

  /**
   * Shared by createdAt, date, displayText and updatedAt, which all use the non-null String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
      moshi.adapter(RewardTypeDTO::class.java, emptySet(), "rewardType")

  /**
   * Used for both deletedAt and path; unlike stringAdapter, a null result is kept as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deletedAt")

  /**
   * Boolean::class.javaObjectType requests the boxed Boolean so a JSON null can come back as null;
   * shared by isGatekeeper and isRecommended.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGatekeeper")

  private val nullableEnumEventTypeDTOAdapter: JsonAdapter<EnumEventTypeDTO?> =
      moshi.adapter(EnumEventTypeDTO::class.java, emptySet(), "taskType")

  @Volatile
  private var constructorRef: Constructor<RewardTransactionResponseDTO>? = null

  /**
   * Capacity 50 is exactly the output length: 21 characters of prefix, 28 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RewardTransactionResponseDTO").append(')') }

  override fun fromJson(reader: JsonReader): RewardTransactionResponseDTO {
    reader.beginObject()
    var amount: BigDecimal? = null
    var contentType: ContentTypeDTO? = null
    var createdAt: String? = null
    var date: String? = null
    var displayText: String? = null
    var id: UUID? = null
    var rewardType: RewardTypeDTO? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var isGatekeeper: Boolean? = null
    var isRecommended: Boolean? = null
    var path: String? = null
    var taskType: EnumEventTypeDTO? = null
    // Each optional property read clears its bit; with all of them cleared the primary constructor is used.
    var mask: Int = -1
    while (reader.hasNext()) {
     when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present key holding JSON null fails here with unexpectedNull, while an absent key is
        // caught later by missingProperty; a repeated key overwrites the earlier value.
        0 -> {
          amount = this.bigDecimalAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        1 -> {
          contentType = this.contentTypeDTOAdapter.fromJson(reader)
          if (contentType == null) {
            throw Util.unexpectedNull("contentType", "contentType", reader)
          }
        }
        2 -> createdAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        3 -> date = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        4 -> displayText = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayText", "displayText", reader)
        5 -> id = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> {
          rewardType = this.rewardTypeDTOAdapter.fromJson(reader)
          if (rewardType == null) {
            throw Util.unexpectedNull("rewardType", "rewardType", reader)
          }
        }
        7 -> updatedAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        // A JSON null still clears the bit, so an explicit null is passed to the constructor
        // instead of the property's default.
        8 -> {
          deletedAt = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          isGatekeeper = this.nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          isRecommended = this.nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          path = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          taskType = this.nullableEnumEventTypeDTOAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
     }
    }
    reader.endObject()
    // Example: if only deletedAt and path arrive, mask is -1 with bits 8 and 11 cleared, giving
    // 0xfffff6ff, which differs from 0xffffe0ff, so the else branch runs.
    return if (mask == 0xffffe0ff.toInt()) {
      RewardTransactionResponseDTO(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
              reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
              reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          rewardType = rewardType ?: throw Util.missingProperty("rewardType", "rewardType", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          deletedAt = deletedAt,
          isGatekeeper = isGatekeeper,
          isRecommended = isRecommended,
          path = path,
          taskType = taskType
      )
    } else {
      // Looks up Kotlin's synthetic constructor that takes the thirteen properties plus the int
      // mask and a marker; the reflection cost is paid only on the first call that lacks an
      // optional key.
      val localConstructor: Constructor<RewardTransactionResponseDTO> =
          this.constructorRef ?:
          RewardTransactionResponseDTO::class.java.getDeclaredConstructor(BigDecimal::class.java,
          ContentTypeDTO::class.java, String::class.java, String::class.java, String::class.java,
          UUID::class.java, RewardTypeDTO::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          EnumEventTypeDTO::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Bits still set in mask tell the constructor which parameters take their declared defaults,
      // and the trailing null fills the marker slot; in the example above bits 9, 10 and 12 stay
      // set, so isGatekeeper, isRecommended and taskType fall back to defaults.
      localConstructor.newInstance(
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          rewardType ?: throw Util.missingProperty("rewardType", "rewardType", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          deletedAt, isGatekeeper, isRecommended, path, taskType, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: RewardTransactionResponseDTO?) {
    // A null value is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe() handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    this.bigDecimalAdapter.toJson(writer, value.amount)
    writer.name("contentType")
    this.contentTypeDTOAdapter.toJson(writer, value.contentType)
    writer.name("createdAt")
    this.stringAdapter.toJson(writer, value.createdAt)
    writer.name("date")
    this.stringAdapter.toJson(writer, value.date)
    writer.name("displayText")
    this.stringAdapter.toJson(writer, value.displayText)
    writer.name("id")
    this.uUIDAdapter.toJson(writer, value.id)
    writer.name("rewardType")
    this.rewardTypeDTOAdapter.toJson(writer, value.rewardType)
    writer.name("updatedAt")
    this.stringAdapter.toJson(writer, value.updatedAt)
    // Nullable properties are handed to their adapter even when null; whether the name and null
    // then appear in the output depends on the writer's null-serialization setting.
    writer.name("deletedAt")
    this.nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.name("isGatekeeper")
    this.nullableBooleanAdapter.toJson(writer, value.isGatekeeper)
    writer.name("isRecommended")
    this.nullableBooleanAdapter.toJson(writer, value.isRecommended)
    writer.name("path")
    this.nullableStringAdapter.toJson(writer, value.path)
    writer.name("taskType")
    this.nullableEnumEventTypeDTOAdapter.toJson(writer, value.taskType)
    writer.endObject()
  }
}
