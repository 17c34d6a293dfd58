/*
 * Converts GroupPostRequestDTO to and from a JSON object with the keys message and imagePath.
 * fromJson reads the object once, matches each key against options, and decodes its value with one
 * of two String adapters, while mask0 records whether imagePath appeared. After the object ends,
 * that mask chooses between the plain constructor and a cached reflective constructor. toJson
 * writes both keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GroupPostRequestDTO].
 */
@Suppress("ConvertObjectToDataObject", "RedundantVisibilityModifier", "unused")
public class GroupPostRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupPostRequestDTO>() {
  /**
   * The order of keys here fixes the indices that selectName returns: 0 is message and 1 is
   * imagePath, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "imagePath",
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imagePath")

  /**
   * The reflective constructor is cached after the first lookup. Volatile makes the stored value
   * visible to other threads, and a race between first calls only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GroupPostRequestDTO>? = null

  public override fun fromJson(reader: JsonReader): GroupPostRequestDTO {
    reader.beginObject()
    var message: String? = null
    var imagePath: String? = null
    // One cleared bit per optional property that was present in the JSON.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        1 -> {
          imagePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0x2 is imagePath's parameter position, the second. If imagePath appeared, mask0 is
    // exactly 0x2.inv() and the plain constructor runs. If it was absent, mask0 is still -1 and
    // the else branch runs.
    if (mask0 == 0x2.inv()) {
      return GroupPostRequestDTO(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          imagePath = imagePath,
      )
    } else {
      // Missing optional properties take their defaults via the synthetic constructor.
      val localConstructor: Constructor<GroupPostRequestDTO> = this.constructorRef
          ?: GroupPostRequestDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          imagePath,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GroupPostRequestDTO?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.name("imagePath")
    nullableStringAdapter.toJson(writer, value_.imagePath)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GroupPostRequestDTO)"
}
