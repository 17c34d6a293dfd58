/*
 * Maps FirebaseTestDTO to and from JSON with three required fields (body, target, title) and two
 * optional ones (extras, targetId) that default to null. fromJson records in a bitmask which
 * optional keys appeared. If both appeared it calls the normal constructor; otherwise it calls the
 * defaults-aware constructor, so absent keys take their declared defaults. That constructor is
 * found once by reflection and cached. toJson writes all five names in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FirebaseTestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseTestDTO?>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "body", 
      "target", 
      "title", 
      "extras", 
      "targetId")
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "body")
  private val firebasePushTargetDTOAdapter: JsonAdapter<FirebasePushTargetDTO>
      = moshi.adapter<FirebasePushTargetDTO>(FirebasePushTargetDTO::class.java, emptySet(),
      "target")
  private val nullableMapOfStringAnyAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.Any>?>
      = moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "extras")
  private val nullableStringAdapter: JsonAdapter<kotlin.String?>
      = moshi.adapter<String?>(kotlin.String::class.java, emptySet(), "targetId")
  @Volatile
  private var constructorRef: Constructor<FirebaseTestDTO>? = null

  override fun fromJson(reader: JsonReader): FirebaseTestDTO {
    var body: String? = null
    var target: FirebasePushTargetDTO? = null
    var title: String? = null
    var extras: Map<String, Any>? = null
    var targetId: String? = null
    // The mask starts with every bit set. Bits 3 and 4 mark extras and targetId as still absent,
    // matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body",
            "body", reader)
        1 -> target = firebasePushTargetDTOAdapter.fromJson(reader) ?:
            throw unexpectedNull("target", "target", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
            "title", reader)
        3 -> {
          // An explicit JSON null is accepted here and still counts as present, so it clears the
          // bit.
          extras = nullableMapOfStringAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          targetId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0x0000_0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff_ffe7 is -1 with bits 3 and 4 cleared (0x8 + 0x10 = 0x18), which means both optional
    // keys were seen.
    return if (mask0 == 0xffff_ffe7.toInt()) {
      // All optional properties were present, so the primary constructor can be used.
      FirebaseTestDTO(
          body = body ?: throw missingProperty("body", "body", reader),
          target = target ?: throw missingProperty("target", "target", reader),
          title = title ?: throw missingProperty("title", "title", reader),
          extras = extras,
          targetId = targetId
      )
    } else {
      // The signature is the five fields plus the int mask and a marker. For example, if only
      // extras is given, mask0 = 0xffff_fff7; bit 4 is still set, so targetId receives its default
      // null.
      val localConstructorRef = this.constructorRef ?:
          FirebaseTestDTO::class.java.getDeclaredConstructor(String::class.java,
          FirebasePushTargetDTO::class.java, String::class.java, Map::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked while the arguments are evaluated, so a missing body
      // throws before the constructor is invoked. The trailing null fills the marker slot.
      localConstructorRef.newInstance(
          body ?: throw missingProperty("body", "body", reader),
          target ?: throw missingProperty("target", "target", reader),
          title ?: throw missingProperty("title", "title", reader),
          extras,
          targetId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseTestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("target")
    firebasePushTargetDTOAdapter.toJson(writer, value_.target)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // A null extras or targetId is passed through the nullable adapters. Whether the name and the
    // null appear in the output depends on the writer's serializeNulls setting.
    writer.name("extras")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.extras)
    writer.name("targetId")
    nullableStringAdapter.toJson(writer, value_.targetId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FirebaseTestDTO)"
}
