/*
 * Converts ActivityApprovalRequestDTO to and from JSON objects with Moshi's streaming reader and
 * writer. fromJson matches each key against the options table and hands the value to a per-type
 * adapter. It also records in a bitmask which optional keys appeared, and that mask later chooses
 * between the direct constructor and a reflective defaults constructor cached in constructorRef.
 * toJson writes all ten keys in a fixed order through the same adapters. Required fields fail on
 * an explicit null while reading, and on absence once the object closes.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActivityApprovalRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityApprovalRequestDTO>() {
  /**
   * The key order here fixes the index that selectName returns, so cases 0 to 9 in fromJson and
   * the mask bit positions must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "id", "resolveDate",
      "status", "submitDate", "updatedAt", "additionalInfo", "denialReason", "proofDescription",
      "proofPath")

  /**
   * One instance serves all six required string fields; it returns null for a JSON null, and each
   * call site turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "createdAt")

  private val adminRequestStatusDTOAdapter: JsonAdapter<AdminRequestStatusDTO> =
      moshi.adapter(AdminRequestStatusDTO::class.java, kotlin.collections.emptySet(), "status")

  /**
   * Same String type as stringAdapter but declared nullable, so the four optional fields keep a
   * JSON null as null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "additionalInfo")

  @Volatile
  private var constructorRef: Constructor<ActivityApprovalRequestDTO>? = null

  /**
   * Reads one JSON object whose keys may come in any order, skipping unknown keys. Example: an
   * object with only the six required keys leaves mask0 at -1, so the defaults constructor builds
   * the result with all four optionals null.
   */
  override fun fromJson(reader: JsonReader): ActivityApprovalRequestDTO {
    var createdAt: String? = null
    var id: String? = null
    var resolveDate: String? = null
    var status: AdminRequestStatusDTO? = null
    var submitDate: String? = null
    var updatedAt: String? = null
    var additionalInfo: String? = null
    var denialReason: String? = null
    var proofDescription: String? = null
    var proofPath: String? = null
    // Bits are cleared for each optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key whose value is null throws unexpectedNull here, which is distinct from the
        // missingProperty thrown later when the key never appeared.
        0 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> resolveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolveDate",
            "resolveDate", reader)
        3 -> status = adminRequestStatusDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        4 -> submitDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitDate",
            "submitDate", reader)
        5 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        6 -> {
          additionalInfo = nullableStringAdapter.fromJson(reader)
          // Index 6 clears bit 6 (0xffffffbf is -1 without 0x40), and keys 7, 8 and 9 clear bits
          // 7, 8 and 9 the same way, even when the value read is null.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          denialReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          proofDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          proofPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc3f is -1 with bits 6 to 9 cleared, which is reached only when all four optional keys
    // appeared; every argument is then known, so the plain constructor runs without reflection.
    if (mask0 == 0xfffffc3f.toInt()) {
      return ActivityApprovalRequestDTO(
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          resolveDate = resolveDate ?: throw Util.missingProperty("resolveDate", "resolveDate",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          submitDate = submitDate ?: throw Util.missingProperty("submitDate", "submitDate", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          additionalInfo = additionalInfo,
          denialReason = denialReason,
          proofDescription = proofDescription,
          proofPath = proofPath
      )
    } else {
      // Some optional properties were absent, so the defaults constructor fills them in.
      val localConstructor: Constructor<ActivityApprovalRequestDTO> = this.constructorRef
          ?: ActivityApprovalRequestDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, AdminRequestStatusDTO::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int argument is the mask, and each optional parameter whose bit is still set gets its
      // declared default of null; the final null fills the marker parameter. The required values
      // are checked while the arguments are built, so a missing one throws before the constructor
      // is invoked.
      return localConstructor.newInstance(
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          resolveDate ?: throw Util.missingProperty("resolveDate", "resolveDate", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          submitDate ?: throw Util.missingProperty("submitDate", "submitDate", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          additionalInfo,
          denialReason,
          proofDescription,
          proofPath,
          mask0,
          null
      )
    }
  }

  /**
   * Always emits the ten keys in options order; for null optional fields the nullable adapter
   * writes a JSON null, which the writer keeps or drops according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ActivityApprovalRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("resolveDate")
    stringAdapter.toJson(writer, value_.resolveDate)
    writer.name("status")
    adminRequestStatusDTOAdapter.toJson(writer, value_.status)
    writer.name("submitDate")
    stringAdapter.toJson(writer, value_.submitDate)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("additionalInfo")
    nullableStringAdapter.toJson(writer, value_.additionalInfo)
    writer.name("denialReason")
    nullableStringAdapter.toJson(writer, value_.denialReason)
    writer.name("proofDescription")
    nullableStringAdapter.toJson(writer, value_.proofDescription)
    writer.name("proofPath")
    nullableStringAdapter.toJson(writer, value_.proofPath)
    writer.endObject()
  }

  /**
   * 48 is only the builder's initial capacity; the result reads
   * GeneratedJsonAdapter(ActivityApprovalRequestDTO).
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ActivityApprovalRequestDTO").append(')') }
}
