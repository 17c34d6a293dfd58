/*
 * Converts GroupMemberDTO to and from a JSON object. Keys are matched by index against options,
 * unknown keys are skipped, and a mask bit records whether avatarPath was present. Missing or null
 * required values throw; the instance comes from the primary constructor when avatarPath was seen
 * and otherwise from a cached reflective defaults constructor.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class GroupMemberDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupMemberDTO>() {
  /**
   * Indices 0 to 3 of these keys are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "firstName",
      "id",
      "lastName",
      "avatarPath"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "firstName"
  )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
      UUID::class.java,
      emptySet(),
      "id"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "avatarPath"
  )

  // Synthetic defaults constructor, looked up once
  @Volatile
  private var constructorRef: Constructor<GroupMemberDTO>? = null

  override fun fromJson(reader: JsonReader): GroupMemberDTO {
    reader.beginObject()

    var firstName: String? = null
    var id: UUID? = null
    var lastName: String? = null
    var avatarPath: String? = null
    // Bit 3 (0x08) belongs to avatarPath, the fourth constructor parameter; -1 means every
    // parameter starts out defaulted.
    var mask0 = -1
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here; an absent key is reported after the loop by
          // missingProperty.
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "firstName", "firstName", reader)
        }
        1 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lastName", "lastName", reader)
        }
        3 -> {
          // A JSON null is stored as null and still clears bit 3, so it counts as given rather
          // than defaulted.
          avatarPath = nullableStringAdapter.fromJson(reader)
          // Clears the bit of avatarPath: it was given explicitly
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()

    // Example: with avatarPath present mask0 is 0xfffffff7 and this branch runs; without it mask0
    // stays -1.
    if (mask0 == 0xfffffff7.toInt()) {
      // Every defaulted parameter was present, so the primary constructor is called directly
      return GroupMemberDTO(
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          avatarPath = avatarPath,
      )
    } else {
      // The synthetic constructor fills in the defaults of the missing parameters
      val localConstructor: Constructor<GroupMemberDTO> = this.constructorRef
          ?: GroupMemberDTO::class.java.getDeclaredConstructor(
              String::class.java,
              UUID::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Passes the four properties, then mask0 (-1 here, so avatarPath takes its default null) and
      // null for the marker parameter.
      return localConstructor.newInstance(
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          avatarPath,
          mask0,
          null
      )
    }
  }

  /**
   * Names all four keys in order; a null avatarPath is emitted only if the writer serializes
   * nulls.
   */
  override fun toJson(writer: JsonWriter, value_: GroupMemberDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("avatarPath")
    nullableStringAdapter.toJson(writer, value_.avatarPath)
    writer.endObject()
  }

  /**
   * 36 is 21 prefix characters, 14 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GroupMemberDTO").append(')')
  }
}
