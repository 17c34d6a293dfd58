/*
 * Converts GoalDTO to and from JSON objects for Moshi, handing each property to a type-specific
 * adapter obtained from the Moshi instance at construction. fromJson reads keys in any order into
 * local nullable slots and skips unknown keys. It then builds the object through the ordinary
 * constructor when deletedAt was present, or through the reflective defaults constructor when it
 * was absent; that constructor is looked up once and cached in constructorRef. toJson writes every
 * property in a fixed order. All properties except deletedAt must be present and non-null.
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

public class GoalDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * depend on this order; reordering or inserting names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "createDate",
    "endDate",
    "id",
    "isEnabled",
    "progress",
    "status",
    "submissionFrequency",
    "task",
    "updatedAt",
    "deletedAt",
  )

  /**
   * One String adapter serves createDate, endDate and updatedAt; deletedAt uses a separate
   * nullable adapter because it alone accepts JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createDate")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")

  private val contentStatusDTOAdapter: JsonAdapter<ContentStatusDTO> =
      moshi.adapter(ContentStatusDTO::class.java, emptySet(), "status")

  private val frequencyDTOAdapter: JsonAdapter<FrequencyDTO> =
      moshi.adapter(FrequencyDTO::class.java, emptySet(), "submissionFrequency")

  private val goalTaskDTOAdapter: JsonAdapter<GoalTaskDTO> =
      moshi.adapter(GoalTaskDTO::class.java, emptySet(), "task")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deletedAt")

  /**
   * Holds the defaults constructor, looked up on the first read that lacks deletedAt; Volatile
   * makes the stored reference visible to other threads using the same adapter.
   */
  @Volatile
  private var constructorRef: Constructor<GoalDTO>? = null

  override fun fromJson(reader: JsonReader): GoalDTO {
    var createDate: String? = null
    var endDate: String? = null
    var id: UUID? = null
    var isEnabled: Boolean? = null
    var progress: Int? = null
    var status: ContentStatusDTO? = null
    var submissionFrequency: FrequencyDTO? = null
    var task: GoalTaskDTO? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    // Bit i set means constructor parameter i should take its default; starting at -1 sets every
    // bit, and only bit 9 (deletedAt, 0x200) is ever cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          createDate = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here, separately from the property
          // being absent, which fails after the loop with missingProperty.
          if (createDate == null) {
            throw unexpectedNull("createDate", "createDate", reader)
          }
        }
        1 -> {
          endDate = stringAdapter.fromJson(reader)
          if (endDate == null) {
            throw unexpectedNull("endDate", "endDate", reader)
          }
        }
        2 -> {
          id = uUIDAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        3 -> {
          isEnabled = booleanAdapter.fromJson(reader)
          if (isEnabled == null) {
            throw unexpectedNull("isEnabled", "isEnabled", reader)
          }
        }
        4 -> {
          progress = intAdapter.fromJson(reader)
          if (progress == null) {
            throw unexpectedNull("progress", "progress", reader)
          }
        }
        5 -> {
          status = contentStatusDTOAdapter.fromJson(reader)
          if (status == null) {
            throw unexpectedNull("status", "status", reader)
          }
        }
        6 -> {
          submissionFrequency = frequencyDTOAdapter.fromJson(reader)
          if (submissionFrequency == null) {
            throw unexpectedNull("submissionFrequency", "submissionFrequency", reader)
          }
        }
        7 -> {
          task = goalTaskDTOAdapter.fromJson(reader)
          if (task == null) {
            throw unexpectedNull("task", "task", reader)
          }
        }
        8 -> {
          updatedAt = stringAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw unexpectedNull("updatedAt", "updatedAt", reader)
          }
        }
        9 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          // Clearing bit 9 records that deletedAt was supplied, even as JSON null, so the supplied
          // value is used instead of the default; for example, -1 and 0xfffffdff gives 0xfffffdff.
          mask = mask and 0xfffffdffL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when deletedAt appeared in the input; then every parameter is given explicitly
    // and no reflection is needed.
    if (mask == 0xfffffdffL.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      createDate ?: throw missingProperty("createDate", "createDate", reader)
      endDate ?: throw missingProperty("endDate", "endDate", reader)
      id ?: throw missingProperty("id", "id", reader)
      isEnabled ?: throw missingProperty("isEnabled", "isEnabled", reader)
       progress ?: throw missingProperty("progress", "progress", reader)
      status ?: throw missingProperty("status", "status", reader)
      submissionFrequency ?: throw missingProperty("submissionFrequency", "submissionFrequency",
          reader)
      task ?: throw missingProperty("task", "task", reader)
      updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader)
      return GoalDTO(
        createDate = createDate,
        endDate = endDate,
        id = id,
        isEnabled = isEnabled,
        progress = progress,
        status = status,
        submissionFrequency = submissionFrequency,
        task = task,
        updatedAt = updatedAt,
        deletedAt = deletedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GoalDTO> = this.constructorRef ?:
          GoalDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, UUID::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, ContentStatusDTO::class.java, FrequencyDTO::class.java,
          GoalTaskDTO::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
        // Only a lookup that found no cached value stores here; later calls read constructorRef
        // and skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // Arguments follow the declared parameter list, then the mask, whose bit 9 is still set so
      // deletedAt takes its declared default, then null for the marker parameter. Required
      // properties are checked again here because this branch runs whenever deletedAt is absent.
      return localConstructor.newInstance(
      createDate ?: throw missingProperty("createDate", "createDate", reader),
      endDate ?: throw missingProperty("endDate", "endDate", reader),
      id ?: throw missingProperty("id", "id", reader),
      isEnabled ?: throw missingProperty("isEnabled", "isEnabled", reader),
      progress ?: throw missingProperty("progress", "progress", reader),
      status ?: throw missingProperty("status", "status", reader),
      submissionFrequency ?: throw missingProperty("submissionFrequency", "submissionFrequency",
          reader),
      task ?: throw missingProperty("task", "task", reader),
      updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
      deletedAt,
      mask,
      null
      )
    }
  }

  /**
   * Writes all ten properties in the same order as options; a null value throws immediately, so
   * nullable GoalDTO values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: GoalDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createDate")
    stringAdapter.toJson(writer, value_.createDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("status")
    contentStatusDTOAdapter.toJson(writer, value_.status)
    writer.name("submissionFrequency")
    frequencyDTOAdapter.toJson(writer, value_.submissionFrequency)
    writer.name("task")
    goalTaskDTOAdapter.toJson(writer, value_.task)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deletedAt")
    // deletedAt may be null; whether the key then appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of the text built below: 21 for the prefix, 7 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GoalDTO").append(')') }
}
