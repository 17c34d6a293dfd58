/*
 * Converts FeedItemDTO to and from a JSON object with Moshi, delegating each field's value to an
 * adapter taken from the Moshi instance at construction. fromJson accepts names in any order,
 * matches them through the options indexes and records in a bitmask which of the two optional
 * fields appeared. That mask chooses between calling the primary constructor and a cached
 * reflective default-argument constructor. A required field fails with unexpectedNull when sent as
 * JSON null and with missingProperty when absent. toJson writes all nine names in a fixed order.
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

class FeedItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedItemDTO>() {
  /**
   * selectName returns a name's position in this list, so author is 0 through imagePath at 8, and
   * the when branches in fromJson depend on that order; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "createdAt", "id",
      "isLiked", "message", "numberOfLikes", "updatedAt", "deletedAt", "imagePath")

  private val authorDTOAdapter: JsonAdapter<AuthorDTO> = moshi.adapter(AuthorDTO::class.java,
      emptySet(), "author")

  /**
   * This one String adapter is reused for createdAt, message and updatedAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLiked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "numberOfLikes")

  /**
   * Typed as nullable so deletedAt and imagePath can keep a JSON null; shared by both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deletedAt")

  @Volatile
  private var constructorRef: Constructor<FeedItemDTO>? = null

  public override fun fromJson(reader: JsonReader): FeedItemDTO {
    var author: AuthorDTO? = null
    var createdAt: String? = null
    var id: UUID? = null
    var isLiked: Boolean? = null
    var message: String? = null
    var numberOfLikes: Int? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var imagePath: String? = null
    // All 32 bits start set; bit 7 (0x80) is cleared when deletedAt is read and bit 8 (0x100) when
    // imagePath is read, matching their constructor parameter positions 7 and 8.
    var mask0 = -1
    reader.beginObject()
    // If a name repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          author = authorDTOAdapter.fromJson(reader)
          // A key present with JSON null fails here; a key that never appears is caught after the
          // loop by missingProperty.
          if (author == null) {
            throw unexpectedNull("author", "author", reader)
          }
        }
        1 -> {
          createdAt = stringAdapter.fromJson(reader)
          if (createdAt == null) {
            throw unexpectedNull("createdAt", "createdAt", reader)
          }
        }
        2 -> {
          id = uUIDAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        3 -> {
          isLiked = booleanAdapter.fromJson(reader)
          if (isLiked == null) {
            throw unexpectedNull("isLiked", "isLiked", reader)
          }
        }
        4 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw unexpectedNull("message", "message", reader)
          }
        }
        5 -> {
          numberOfLikes = intAdapter.fromJson(reader)
          if (numberOfLikes == null) {
            throw unexpectedNull("numberOfLikes", "numberOfLikes", reader)
          }
        }
        6 -> {
          updatedAt = stringAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw unexpectedNull("updatedAt", "updatedAt", reader)
          }
        }
        7 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          // A key sent with explicit null still clears its bit, so the field counts as present and
          // is passed as null.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          imagePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional fields were present: call the primary constructor directly.
    if (mask0 == 0xfffffe7f.toInt()) {
      if (author == null) {
        throw missingProperty("author", "author", reader)
      }
      if (createdAt == null) {
        throw missingProperty("createdAt", "createdAt", reader)
      }
      if (id == null) {
        throw missingProperty("id", "id", reader)
      }
      if (isLiked == null) {
        throw missingProperty("isLiked", "isLiked", reader)
      }
      if (message == null) {
        throw missingProperty("message", "message", reader)
      }
      if (numberOfLikes == null) {
        throw missingProperty("numberOfLikes", "numberOfLikes", reader)
      }
      if (updatedAt == null) {
        throw missingProperty("updatedAt", "updatedAt", reader)
      }
      return FeedItemDTO(
          author = author,
          createdAt = createdAt,
          id = id,
          isLiked = isLiked,
          message = message,
          numberOfLikes = numberOfLikes,
          updatedAt = updatedAt,
          deletedAt = deletedAt,
          imagePath = imagePath,
      )
    } else {
      // Looks up the constructor taking the nine field types, an Int mask and a
      // DefaultConstructorMarker, which Kotlin generates because FeedItemDTO declares default
      // values; a set mask bit makes it use that parameter's declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedItemDTO> = this.constructorRef ?:
          FeedItemDTO::class.java.getDeclaredConstructor(AuthorDTO::class.java, String::class.java,
          UUID::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // These checks run after the lookup, so a body missing a required field still fills
      // constructorRef before throwing.
      if (author == null) {
        throw missingProperty("author", "author", reader)
      }
      if (createdAt == null) {
        throw missingProperty("createdAt", "createdAt", reader)
      }
      if (id == null) {
        throw missingProperty("id", "id", reader)
      }
      if (isLiked == null) {
        throw missingProperty("isLiked", "isLiked", reader)
      }
      if (message == null) {
        throw missingProperty("message", "message", reader)
      }
      if (numberOfLikes == null) {
        throw missingProperty("numberOfLikes", "numberOfLikes", reader)
      }
      if (updatedAt == null) {
        throw missingProperty("updatedAt", "updatedAt", reader)
      }
      // In the deletedAt-only example bit 8 is still set in mask0, so imagePath takes its declared
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          author,
          createdAt,
          id,
          isLiked,
          message,
          numberOfLikes,
          updatedAt,
          deletedAt,
          imagePath,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null deletedAt and imagePath are still passed to the writer, which decides by its
   * serializeNulls setting whether the name and null are emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: FeedItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    authorDTOAdapter.toJson(writer, value_.author)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("isLiked")
    booleanAdapter.toJson(writer, value_.isLiked)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("numberOfLikes")
    intAdapter.toJson(writer, value_.numberOfLikes)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("imagePath")
    nullableStringAdapter.toJson(writer, value_.imagePath)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(FeedItemDTO)".
   */
  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("FeedItemDTO").append(')')
  }
}
