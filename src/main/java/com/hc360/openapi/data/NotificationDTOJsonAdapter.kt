/*
 * Reads and writes NotificationDTO as a JSON object through Moshi. fromJson matches each key to an
 * index in options and passes the value to the adapter for that field's type. It also records in
 * mask0 which of the five nullable fields (body, deletedAt, extrasJSON, targetId, title) appeared.
 * When all five appeared it calls the constructor directly. Otherwise it looks up the data class's
 * defaults constructor by reflection once, keeps it in constructorRef, and passes mask0 so absent
 * fields take their declared defaults. toJson emits all ten names in one fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as ParameterizedTypes
import java.lang.reflect.Constructor
import java.util.UUID

class NotificationDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this order; names not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdAt",
      "id", "isRead", "target", "updatedAt", "body", "deletedAt", "extrasJSON", "targetId", "title")

  /**
   * Shared by both createdAt and updatedAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRead")

  private val firebasePushTargetDTOAdapter: JsonAdapter<FirebasePushTargetDTO> =
      moshi.adapter(FirebasePushTargetDTO::class.java, emptySet(), "target")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  /**
   * extrasJSON is read as a map from string keys to arbitrary JSON values, and the whole map may
   * be null.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(ParameterizedTypes.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "extrasJSON")

  private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "targetId")

  @Volatile
  private var constructorRef: Constructor<NotificationDTO>? = null

  public override fun fromJson(reader: JsonReader): NotificationDTO {
    var createdAt: String? = null
    var id: UUID? = null
    var isRead: Boolean? = null
    var target: FirebasePushTargetDTO? = null
    var updatedAt: String? = null
    var body: String? = null
    var deletedAt: String? = null
    var extrasJSON: Map<String, Any?>? = null
    var targetId: UUID? = null
    var title: String? = null
    // Bit n set means constructor parameter n takes its default; starting at -1 marks every
    // parameter as defaulted until its key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails here through unexpectedNull, while an absent
          // key is caught only after the loop by missingProperty; a repeated key keeps the last
          // value.
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
              reader)
        }
        1 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead", reader)
        }
        3 -> {
          target = firebasePushTargetDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
              "target", reader)
        }
        4 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt",
              reader)
        }
        5 -> {
          body = nullableStringAdapter.fromJson(reader)
          // Clears bit 5, the position of body; a present key clears its bit even when the value
          // is null, so an explicit null replaces the default.
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          extrasJSON = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          targetId = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc1f is -1 with bits 5 to 9 cleared, reached only when all five optional keys
    // appeared. If just title is absent, bit 9 stays set, mask0 is 0xfffffe1f, and the reflective
    // path below runs instead.
    if (mask0 == 0xfffffc1f.toInt()) {
      return NotificationDTO(
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        body = body,
        deletedAt = deletedAt,
        extrasJSON = extrasJSON,
        targetId = targetId,
        title = title,
      )
    }
    // The signature is the ten field types followed by an Int mask and the marker type, matching
    // the synthetic constructor Kotlin generates for parameters with defaults.
    val localConstructor: Constructor<NotificationDTO> = this.constructorRef ?:
        NotificationDTO::class.java.getDeclaredConstructor(String::class.java, UUID::class.java,
        Boolean::class.javaPrimitiveType, FirebasePushTargetDTO::class.java, String::class.java,
        String::class.java, String::class.java, Map::class.java, UUID::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Required fields are still checked before the call; the final null fills the marker
    // parameter.
    return localConstructor.newInstance(
      createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
      id ?: throw Util.missingProperty("id", "id", reader),
      isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
      target ?: throw Util.missingProperty("target", "target", reader),
      updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
      body,
      deletedAt,
      extrasJSON,
      targetId,
      title,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.name("target")
    firebasePushTargetDTOAdapter.toJson(writer, value_.target)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("extrasJSON")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.extrasJSON)
    writer.name("targetId")
    nullableUUIDAdapter.toJson(writer, value_.targetId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length of the result: 21 + 15 + 1 characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotificationDTO").append(')') }
}
