/*
 * Reads and writes PathwaySectionsResponseDTO as a JSON object with four required members: two
 * strings, a UUID id and a nested pathwayMedia object. Each member value is handed to an adapter
 * looked up once from the Moshi instance in the constructor, so the nested object goes through
 * whatever adapter Moshi supplies for PathwaySectionsResponsePathwayMediaDTO. fromJson collects
 * values into nullable locals while scanning and builds the DTO only after the object closes.
 * toJson emits the members in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.UUID

public class PathwaySectionsResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PathwaySectionsResponseDTO>() {
  /**
   * Positions in this list are the selectName results matched in fromJson: description is 0, id 1,
   * pathwayMedia 2 and title 3, so reordering or inserting a name here shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "description",
      "id",
      "pathwayMedia",
      "title"
  )

  /**
   * Shared by description and title, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "description")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "id")

  private val pathwaySectionsResponsePathwayMediaDTOAdapter:
      JsonAdapter<PathwaySectionsResponsePathwayMediaDTO> =
          moshi.adapter(PathwaySectionsResponsePathwayMediaDTO::class.java, emptySet(),
      "pathwayMedia")

  public override fun fromJson(reader: JsonReader): PathwaySectionsResponseDTO? {
    var description: String? = null
    var id: UUID? = null
    var pathwayMedia: PathwaySectionsResponsePathwayMediaDTO? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        1 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        2 -> {
          pathwayMedia = pathwaySectionsResponsePathwayMediaDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pathwayMedia", "pathwayMedia", reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after endObject. A member missing from the JSON fails as
    // missingProperty, while a member present with a JSON null has already failed as
    // unexpectedNull. If a name repeats, the last value read wins.
    return PathwaySectionsResponseDTO(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        pathwayMedia = pathwayMedia ?: throw Util.missingProperty("pathwayMedia",
            "pathwayMedia", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PathwaySectionsResponseDTO?) {
    value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("pathwayMedia")
    pathwaySectionsResponsePathwayMediaDTOAdapter.toJson(writer, value_.pathwayMedia)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PathwaySectionsResponseDTO").append(')') }
}
