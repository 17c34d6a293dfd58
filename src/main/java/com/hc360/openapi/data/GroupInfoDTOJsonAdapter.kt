/*
 * Converts GroupInfoDTO to and from a JSON object for Moshi. fromJson reads keys in any order into
 * local nullable slots, using child adapters built once per instance, and records in a bit mask
 * whether imagePath appeared. After the object closes it checks that the six required values were
 * seen and builds the result through the primary constructor or a cached reflective defaults
 * constructor. toJson writes all seven keys in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class GroupInfoDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupInfoDTO>() {
  /**
   * Key order fixes the indices that selectName returns and the when branches match, createdAt as
   * 0 through imagePath as 6; reordering these strings means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "createdAt",
      "description",
      "id",
      "memberCount",
      "name",
      "status",
      "imagePath"
  )

  /**
   * One String adapter serves createdAt, description and name; the last argument names the field
   * for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "createdAt"
  )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
      UUID::class.java,
      emptySet(),
      "id"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!,
      emptySet(),
      "memberCount"
  )

  private val statusDTOAdapter: JsonAdapter<StatusDTO> = moshi.adapter(
      StatusDTO::class.java,
      emptySet(),
      "status"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "imagePath"
  )

  // Synthetic defaults constructor, looked up once
  @Volatile
  private var constructorRef: Constructor<GroupInfoDTO>? = null

  override fun fromJson(reader: JsonReader): GroupInfoDTO {
    reader.beginObject()

    var createdAt: String? = null
    var description: String? = null
    var id: UUID? = null
    var memberCount: Int? = null
    var name: String? = null
    var status: StatusDTO? = null
    var imagePath: String? = null
    // Bit i stands for constructor parameter i, and a set bit means use the Kotlin default;
    // starting at -1 marks every parameter as defaulted until it is seen.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for an unknown key, whose name and
      // value are skipped so extra fields do not fail parsing; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property throws here, while a key that never
          // appears is caught after the loop by missingProperty.
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "createdAt",
              "createdAt",
              reader
          )
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "description",
              "description",
              reader
          )
        }
        2 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        3 -> {
          memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "memberCount", "memberCount", reader)
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        5 -> {
          status = statusDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "status", "status", reader)
        }
        6 -> {
          // 0xffffffbf is -1 with bit 6 (0x40) turned off, and 6 is imagePath's position in the
          // constructor; a JSON null is stored as null and still counts as given.
          imagePath = nullableStringAdapter.fromJson(reader)
          // Clears the bit of imagePath: it was given explicitly
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()

    // For example, input that has imagePath leaves mask0 at 0xffffffbf and takes this branch,
    // while input without it leaves mask0 at -1 and goes to the else branch.
    if (mask0 == 0xffffffbf.toInt()) {
      // Every defaulted parameter was present, so the primary constructor is called directly
      return GroupInfoDTO(
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          imagePath = imagePath,
      )
    } else {
      // The synthetic constructor fills in the defaults of the missing parameters
      val localConstructor: Constructor<GroupInfoDTO> = this.constructorRef
          ?: GroupInfoDTO::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              UUID::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              StatusDTO::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the lookup's parameter list: the seven properties, then mask0 so
      // imagePath gets its default null, then null for the marker parameter.
      return localConstructor.newInstance(
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          memberCount ?: throw Util.missingProperty("memberCount", "memberCount", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          imagePath,
          mask0,
          null
      )
    }
  }

  /**
   * Names every property in declaration order; whether a null imagePath appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GroupInfoDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("memberCount")
    intAdapter.toJson(writer, value_.memberCount)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    statusDTOAdapter.toJson(writer, value_.status)
    writer.name("imagePath")
    nullableStringAdapter.toJson(writer, value_.imagePath)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length: 21 characters of prefix, 12 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GroupInfoDTO").append(')')
  }
}
