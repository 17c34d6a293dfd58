/*
 * Reads and writes CommentDTO as a JSON object through Moshi, passing each field to an adapter for
 * its type. fromJson accepts fields in any order and skips unknown names. It rejects JSON null for
 * every field except deletedAt, and reports any required field still missing once the object
 * closes. A bit mask records whether deletedAt appeared, which picks either the plain constructor
 * or a reflective defaults constructor whose lookup is cached across calls. toJson always emits
 * all six fields, including deletedAt when it is null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class CommentDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommentDTO>() {
  /**
   * Caches the defaults constructor found by reflection. Volatile makes a lookup done on one
   * thread visible to others; concurrent first calls at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommentDTO>? = null

  /**
   * The order fixes the indices that selectName returns, 0 for author through 5 for deletedAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author",
      "createdAt", "id", "message", "updatedAt", "deletedAt")

  private val authorDTOAdapter: JsonAdapter<AuthorDTO> = moshi.adapter(AuthorDTO::class.java,
      emptySet(), "author")

  /**
   * Shared by createdAt, message and updatedAt, which are all required non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  /**
   * Used only for deletedAt, the one field whose null result is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deletedAt")

  public override fun fromJson(reader: JsonReader): CommentDTO {
    var author: AuthorDTO? = null
    var createdAt: kotlin.String? = null
    var id: java.util.UUID? = null
    var message: kotlin.String? = null
    var updatedAt: kotlin.String? = null
    var deletedAt: kotlin.String? = null
    // Bit 5 is cleared once "deletedAt" has been read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> author = authorDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)

        1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)

        2 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        4 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)

        5 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          // Clearing bit 5 turns -1 into -33, which equals (1 shl 5).inv(). This happens even when
          // the value read is null, because the mask tracks the key's presence, not its content.
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Skip unknown properties.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two values are equal only when deletedAt appeared in the input. Otherwise mask0 is still
    // -1, and the reflective path passes it so that the constructor applies deletedAt's default.
    if (mask0 == (1 shl 5).inv()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return CommentDTO(
        author = author ?: throw Util.missingProperty("author", "author", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        deletedAt = deletedAt,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CommentDTO> = this.constructorRef
          ?: CommentDTO::class.java.getDeclaredConstructor(AuthorDTO::class.java,
              String::class.java, UUID::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask and a null for the marker parameter, which sets this
      // constructor's signature apart from the plain one.
      return localConstructor.newInstance(
        author ?: throw Util.missingProperty("author", "author", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        deletedAt,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CommentDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    authorDTOAdapter.toJson(writer, value.author)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("id")
    uuidAdapter.toJson(writer, value.id)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CommentDTO")
      append(')')
    }
}
