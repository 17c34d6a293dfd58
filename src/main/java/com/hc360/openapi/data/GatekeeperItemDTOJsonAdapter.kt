/*
 * Converts between JSON objects and GatekeeperItemDTO with Moshi's streaming reader and writer,
 * using one delegate adapter per field type obtained once at construction. fromJson collects
 * members into local nullable variables, requires seven of them, and records in an int bitmask
 * which of the three optional members appeared. When all three appeared it calls the primary
 * constructor directly. Otherwise it finds the Kotlin default-argument constructor by reflection,
 * caches it in a volatile field shared across calls, and passes it the mask.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

public class GatekeeperItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GatekeeperItemDTO>() {
  /**
   * The order of these names fixes the indices that selectName returns, 0 for contentReference
   * through 9 for taskType, so reordering the list means renumbering every branch of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentReference", "id",
      "isRequired", "name", "rewardAmount", "rewardType", "status", "completedDate", "endDate",
      "taskType")

  private val contentReferenceDTOAdapter: JsonAdapter<ContentReferenceDTO> =
      moshi.adapter(ContentReferenceDTO::class.java, emptySet(), "contentReference")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rewardAmount")

  private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
      moshi.adapter(RewardTypeDTO::class.java, emptySet(), "rewardType")

  private val gatekeeperItemStatusDTOAdapter: JsonAdapter<GatekeeperItemStatusDTO> =
      moshi.adapter(GatekeeperItemStatusDTO::class.java, emptySet(), "status")

  /**
   * Used for both completedDate and endDate; their null results are stored as they are, whereas a
   * null from stringAdapter is rejected for name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "completedDate")

  private val nullableEnumActivityTypeDTOAdapter: JsonAdapter<EnumActivityTypeDTO?> =
      moshi.adapter(EnumActivityTypeDTO::class.java, emptySet(), "taskType")

  /**
   * Set by the first decode that reaches the reflective branch and reused afterwards. Concurrent
   * first calls may each do the lookup and store their own result.
   */
  @Volatile
  private var constructorRef: Constructor<GatekeeperItemDTO>? = null

  /**
   * Capacity 39 is the exact output length: a 21-character prefix, 17 characters of class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GatekeeperItemDTO").append(')') }

  override fun fromJson(reader: JsonReader): GatekeeperItemDTO {
    // Starts with all 32 bits set, and only bits 7, 8 and 9 are ever cleared, one for each
    // optional member read. A bit still set means that parameter is absent and takes its default.
    var mask = -1
    var contentReference: ContentReferenceDTO? = null
    var id: UUID? = null
    var isRequired: Boolean? = null
    var name: String? = null
    var rewardAmount: Int? = null
    var rewardType: RewardTypeDTO? = null
    var status: GatekeeperItemStatusDTO? = null
    var completedDate: String? = null
    var endDate: String? = null
    var taskType: EnumActivityTypeDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Consumes the unknown name and its whole value, nested objects and arrays included, so
          // the loop resumes at the next member.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required member fails here with unexpectedNull. A member
          // that never appears is caught after the loop with missingProperty.
          contentReference = contentReferenceDTOAdapter.fromJson(reader) ?: throw unexpectedNull("contentReference", "contentReference", reader)
        }
        1 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        2 -> {
          isRequired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRequired", "isRequired", reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        4 -> {
          rewardAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull("rewardAmount",
              "rewardAmount", reader)
        }
        5 -> {
          rewardType = rewardTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("rewardType",
              "rewardType", reader)
        }
        6 -> {
          status = gatekeeperItemStatusDTOAdapter.fromJson(reader) ?: throw unexpectedNull("status",
              "status", reader)
        }
        7 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null reaches the
          // constructor instead of the default.
          completedDate = nullableStringAdapter.fromJson(reader)
          // $mask is inverted, so inverse bits you want to unset,
          // e.g. inv(TO_BE_UNSET) or inv(1 shl 7).
          mask = mask and 0x80.inv()
        }
        8 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          // $mask is inverted, so inverse bits you want to unset,
          // e.g. inv(TO_BE_UNSET) or inv(1 shl 8).
          mask = mask and 0x100.inv()
        }
        9 -> {
          taskType = nullableEnumActivityTypeDTOAdapter.fromJson(reader)
          // $mask is inverted, so inverse bits you want to unset,
          // e.g. inv(TO_BE_UNSET) or inv(1 shl 9).
          mask = mask and 0x200.inv()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    // 0xfffffc7f is -1 with bits 7, 8 and 9 cleared, so it matches only when completedDate,
    // endDate and taskType all appeared. For example, a body with only completedDate leaves the
    // mask at 0xffffff7f, and the else branch runs with bits 8 and 9 still set.
    return if (mask == 0xfffffc7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GatekeeperItemDTO(
        contentReference = contentReference ?: throw missingProperty("contentReference",
            "contentReference", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        isRequired = isRequired ?: throw missingProperty("isRequired", "isRequired", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        rewardAmount = rewardAmount ?: throw missingProperty("rewardAmount", "rewardAmount", reader),
        rewardType = rewardType ?: throw missingProperty("rewardType", "rewardType", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        completedDate = completedDate,
        endDate = endDate,
        taskType = taskType
      )
    } else {
      // The ten field types are followed by a primitive int for the mask and the marker type
      // Kotlin appends to default-argument constructors. getDeclaredConstructor throws if
      // GatekeeperItemDTO's parameters stop matching this list.
      val constructorRef =
          localConstructorRef ?: GatekeeperItemDTO::class.java.getDeclaredConstructor(ContentReferenceDTO::class.java, UUID::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType ?: Int::class.java,
          RewardTypeDTO::class.java, GatekeeperItemStatusDTO::class.java, String::class.java,
          String::class.java, EnumActivityTypeDTO::class.java, Int::class.javaPrimitiveType ?:
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // optional parameters to default.
      constructorRef.newInstance(
          contentReference ?: throw missingProperty("contentReference", "contentReference", reader),
          id ?: throw missingProperty("id", "id", reader),
          isRequired ?: throw missingProperty("isRequired", "isRequired", reader),
          name ?: throw missingProperty("name", "name", reader),
          rewardAmount ?: throw missingProperty("rewardAmount", "rewardAmount", reader),
          rewardType ?: throw missingProperty("rewardType", "rewardType", reader),
          status ?: throw missingProperty("status", "status", reader),
          completedDate,
          endDate,
          taskType,
          mask,
          null
      )
    }
  }

  /**
   * Writes all ten names in a fixed order through the same delegate adapters fromJson uses.
   * Whether null optional values appear in the output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: GatekeeperItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentReference")
    contentReferenceDTOAdapter.toJson(writer, value_.contentReference)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rewardAmount")
    intAdapter.toJson(writer, value_.rewardAmount)
    writer.name("rewardType")
    rewardTypeDTOAdapter.toJson(writer, value_.rewardType)
    writer.name("status")
    gatekeeperItemStatusDTOAdapter.toJson(writer, value_.status)
    writer.name("completedDate")
    nullableStringAdapter.toJson(writer, value_.completedDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("taskType")
    nullableEnumActivityTypeDTOAdapter.toJson(writer, value_.taskType)
    writer.endObject()
  }
}
