/*
 * Maps GroupCompanyDTO to and from a JSON object with id, name and logoPath, using UUID, String
 * and nullable String adapters from Moshi. fromJson skips unknown keys and fails on a missing or
 * null id or name. It uses the direct constructor when logoPath was present, or, when it was not,
 * a reflectively found defaults constructor that is cached after first use.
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

public class GroupCompanyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupCompanyDTO>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "name",
    "logoPath",
  )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "logoPath")

  @Volatile
  private var constructorRef: Constructor<GroupCompanyDTO>? = null

  override fun fromJson(reader: JsonReader): GroupCompanyDTO {
    var id: UUID? = null
    var name: String? = null
    var logoPath: String? = null
    // Bit 2 (0x4) marks logoPath; when the key is read, -1 and 0xfffffffb leaves every bit but
    // that one set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = uUIDAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          logoPath = nullableStringAdapter.fromJson(reader)
          // Recorded even when logoPath is JSON null, so an explicit null and a missing key follow
          // different constructor paths, yet both end with a null logoPath.
          mask = mask and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffbL.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      id ?: throw missingProperty("id", "id", reader)
      name ?: throw missingProperty("name", "name", reader)
      return GroupCompanyDTO(
        id = id,
        name = name,
        logoPath = logoPath
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GroupCompanyDTO> = this.constructorRef ?:
          GroupCompanyDTO::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask still has bit 2 set here, so the constructor substitutes the declared default for
      // logoPath; the final null fills the marker parameter.
      return localConstructor.newInstance(
      id ?: throw missingProperty("id", "id", reader),
      name ?: throw missingProperty("name", "name", reader),
      logoPath,
      mask,
      null
      )
    }
  }

  /**
   * Null input throws; otherwise the three properties are written in option order.
   */
  override fun toJson(writer: JsonWriter, value_: GroupCompanyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logoPath")
    nullableStringAdapter.toJson(writer, value_.logoPath)
    writer.endObject()
  }

  /**
   * 37 equals the length of "GeneratedJsonAdapter(GroupCompanyDTO)": 21 plus 15 plus 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupCompanyDTO").append(')') }
}
