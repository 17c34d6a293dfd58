/*
 * Converts HealthTrackerDTO to and from JSON. fromJson reads one object, sends each key by its
 * index in options to a typed adapter, and keeps the results in local nullable variables. Required
 * values that are null or missing throw, while mask0 tracks which of the four optional timestamps
 * appeared. After the object ends, the mask decides whether the primary constructor or a cached
 * reflective constructor with a default mask builds the result. toJson writes all ten keys in
 * declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * [JsonAdapter] for [HealthTrackerDTO].
 */
@Suppress("ConvertObjectToDataObject", "RedundantVisibilityModifier", "unused")
public class HealthTrackerDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthTrackerDTO>() {
  /**
   * selectName returns a key's position in this list, so indices 0 to 5 are the required
   * properties and 6 to 9 are the optional ones. Reordering entries must be matched in the when
   * branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "createdAt",
      "id",
      "name",
      "platform",
      "status",
      "updatedAt",
      "connectedOn",
      "deletedAt",
      "disconnectedOn",
      "lastTrackedDateUTC",
  )

  /**
   * One String adapter serves both createdAt and updatedAt. Non-null values are enforced by the
   * throws in fromJson, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "createdAt")

  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(), "id")

  private val healthTrackerNameEnumDTOAdapter: JsonAdapter<HealthTrackerNameEnumDTO> =
      moshi.adapter(HealthTrackerNameEnumDTO::class.java, emptySet(), "name")

  private val clientPlatformEnumDTOAdapter: JsonAdapter<ClientPlatformEnumDTO> =
      moshi.adapter(ClientPlatformEnumDTO::class.java, emptySet(), "platform")

  private val connectionStatusEnumDTOAdapter: JsonAdapter<ConnectionStatusEnumDTO> =
      moshi.adapter(ConnectionStatusEnumDTO::class.java, emptySet(), "status")

  /**
   * Shared by all four optional timestamps, so a JSON null is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "connectedOn")

  /**
   * The default-argument constructor is cached after its first lookup. Volatile publishes it
   * across threads, and concurrent first calls merely repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HealthTrackerDTO>? = null

  public override fun fromJson(reader: JsonReader): HealthTrackerDTO {
    reader.beginObject()
    var createdAt: String? = null
    var id: UUID? = null
    var name: HealthTrackerNameEnumDTO? = null
    var platform: ClientPlatformEnumDTO? = null
    var status: ConnectionStatusEnumDTO? = null
    var updatedAt: String? = null
    var connectedOn: String? = null
    var deletedAt: String? = null
    var disconnectedOn: String? = null
    var lastTrackedDateUTC: String? = null
    // One cleared bit per optional property that was present in the JSON.
    var mask0 = -1

    while (reader.hasNext()) {
      // A key repeated in the object is decoded again, and the later value overwrites the earlier
      // one. An explicit null on a required key throws at once, naming the key and the JSON path.
      when (reader.selectName(options)) {
        0 -> createdAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "createdAt", reader)
        1 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = healthTrackerNameEnumDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        3 -> platform = clientPlatformEnumDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("platform", "platform", reader)
        4 -> status = connectionStatusEnumDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        5 -> updatedAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedAt", "updatedAt", reader)
        // For an optional key, an explicit JSON null still clears the bit, so the property counts
        // as present and receives null directly.
        6 -> {
          connectedOn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          disconnectedOn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          lastTrackedDateUTC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing required keys are detected only after endObject, because any key may come last.
    reader.endObject()
    // Bits 0x40, 0x80, 0x100 and 0x200 match parameter positions 6 to 9 and sum to 0x3C0. For
    // example, with only connectedOn present, mask0 is -1 and 0x40.inv(), which leaves 0x80, 0x100
    // and 0x200 set. That value differs from 0x3C0.inv(), so the else branch defaults the other
    // three.
    if (mask0 == 0x3C0.inv()) {
      return HealthTrackerDTO(
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          connectedOn = connectedOn,
          deletedAt = deletedAt,
          disconnectedOn = disconnectedOn,
          lastTrackedDateUTC = lastTrackedDateUTC,
      )
    } else {
      // Missing optional properties take their defaults via the synthetic constructor.
      val localConstructor: Constructor<HealthTrackerDTO> = this.constructorRef
          ?: HealthTrackerDTO::class.java.getDeclaredConstructor(String::class.java,
              UUID::class.java, HealthTrackerNameEnumDTO::class.java,
              ClientPlatformEnumDTO::class.java, ConnectionStatusEnumDTO::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter list: the ten properties, then mask0 marking
      // the parameters that take defaults, then a null marker. The types looked up above must stay
      // in step with HealthTrackerDTO's properties, or getDeclaredConstructor throws
      // NoSuchMethodException.
      return localConstructor.newInstance(
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          platform ?: throw Util.missingProperty("platform", "platform", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          connectedOn,
          deletedAt,
          disconnectedOn,
          lastTrackedDateUTC,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HealthTrackerDTO?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // Keys are written in declaration order, including optional ones whose null values go through
    // nullableStringAdapter.
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)

    writer.name("id")
    uuidAdapter.toJson(writer, value_.id)

    writer.name("name")
    healthTrackerNameEnumDTOAdapter.toJson(writer, value_.name)

    writer.name("platform")
    clientPlatformEnumDTOAdapter.toJson(writer, value_.platform)

    writer.name("status")
    connectionStatusEnumDTOAdapter.toJson(writer, value_.status)

    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)

    writer.name("connectedOn")
    nullableStringAdapter.toJson(writer, value_.connectedOn)

    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value_.deletedAt)

    writer.name("disconnectedOn")
    nullableStringAdapter.toJson(writer, value_.disconnectedOn)

    writer.name("lastTrackedDateUTC")
    nullableStringAdapter.toJson(writer, value_.lastTrackedDateUTC)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(HealthTrackerDTO)"
}
