/*
 * Converts ProgramLevelDTO to and from JSON objects with Moshi. fromJson walks the object's keys
 * and matches each against options by index. It hands each value to per-type adapters built once
 * from the Moshi instance in the constructor. It then builds the DTO through its primary
 * constructor, or through a reflected defaults constructor cached in constructorRef when deletedAt
 * never appeared. toJson writes the nine properties back in a fixed order. Eight properties are
 * required and non-null; only deletedAt may be absent or null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class ProgramLevelDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramLevelDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * depend on this exact order; reordering one without the other sends values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "createdAt", "description", "id", "isCapped", "levelInfo", "name", "rewardAmountThreshold",
      "updatedAt", "deletedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCapped")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardAmountThreshold")

  /**
   * Kept apart from stringAdapter because deletedAt accepts JSON null, which the non-null string
   * properties reject in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deletedAt")

  @Volatile
  private var constructorRef: Constructor<ProgramLevelDTO>? = null

  override fun fromJson(reader: JsonReader): ProgramLevelDTO {
    // Bit i set means constructor parameter i takes its default. Starting at -1 marks every
    // parameter, but deletedAt (parameter 8) is the only one with a default here, so only bit 8 is
    // ever cleared.
    var mask0 = -1
    var createdAt: String? = null
    var description: String? = null
    var id: UUID? = null
    var isCapped: Boolean? = null
    var levelInfo: String? = null
    var name: String? = null
    var rewardAmountThreshold: Int? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails at once through unexpectedNull; a
        // repeated key simply overwrites the earlier value.
        0 -> createdAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        1 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> isCapped = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isCapped", "isCapped", reader)
        4 -> levelInfo = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("levelInfo", "levelInfo", reader)
        5 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        6 -> rewardAmountThreshold = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rewardAmountThreshold", "rewardAmountThreshold",
                reader)
        7 -> updatedAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
        8 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          // Clearing bit 8 records that deletedAt was given, so an explicit null is kept rather
          // than replaced by the default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with deletedAt present, mask0 becomes -1 with bit 8 cleared, which is 0xfffffeff,
    // and the plain constructor is called; with deletedAt absent, mask0 stays -1 and the else
    // branch runs.
    if (mask0 == 0xfffffeff.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return ProgramLevelDTO(
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
              reader),
          description = description ?: throw Util.missingProperty("description",
              "description", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isCapped = isCapped ?: throw Util.missingProperty("isCapped", "isCapped", reader),
          levelInfo = levelInfo ?: throw Util.missingProperty("levelInfo", "levelInfo",
              reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          rewardAmountThreshold = rewardAmountThreshold
              ?: throw Util.missingProperty("rewardAmountThreshold", "rewardAmountThreshold",
                  reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt",
              reader),
          deletedAt = deletedAt
      )
    } else {
      // Some defaulted parameters are missing; use the synthetic defaults constructor.
      val localConstructor = constructorRef ?: ProgramLevelDTO::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, UUID::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments must line up with the reflected parameter types: the nine properties in declared
      // order, then mask0, then null for the marker; required properties still throw
      // missingProperty if they never appeared.
      return localConstructor.newInstance(
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          isCapped ?: throw Util.missingProperty("isCapped", "isCapped", reader),
          levelInfo ?: throw Util.missingProperty("levelInfo", "levelInfo", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          rewardAmountThreshold
              ?: throw Util.missingProperty("rewardAmountThreshold", "rewardAmountThreshold",
                  reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          deletedAt, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgramLevelDTO?) {
    // A null value is rejected outright; callers writing nullable values need the nullSafe wrapper
    // that the message names.
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    uuidAdapter.toJson(writer, value_.id)
    writer.name("isCapped")
    booleanAdapter.toJson(writer, value_.isCapped)
    writer.name("levelInfo")
    stringAdapter.toJson(writer, value_.levelInfo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rewardAmountThreshold")
    intAdapter.toJson(writer, value_.rewardAmountThreshold)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProgramLevelDTO)"
}
