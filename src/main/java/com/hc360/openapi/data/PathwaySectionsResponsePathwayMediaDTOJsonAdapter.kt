/*
 * Converts PathwaySectionsResponsePathwayMediaDTO to and from a JSON object with the members
 * mediaProvider and mediaReference. The provider value goes to Moshi's adapter for
 * MediaProviderDTO and the reference to a String adapter. fromJson accepts the members in any
 * order and skips unrecognised names with their values. It requires both members to be present and
 * non-null. toJson always writes both, provider first.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PathwaySectionsResponsePathwayMediaDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PathwaySectionsResponsePathwayMediaDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "mediaProvider",
      "mediaReference"
  )

  private val mediaProviderDTOAdapter: JsonAdapter<MediaProviderDTO> =
      moshi.adapter(MediaProviderDTO::class.java, emptySet(), "mediaProvider")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaReference")

  public override fun fromJson(reader: JsonReader): PathwaySectionsResponsePathwayMediaDTO? {
    var mediaProvider: MediaProviderDTO? = null
    var mediaReference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for mediaProvider and 1 for mediaReference, their positions in options.
      // On -1 the unmatched name is left unread, so it is skipped before its value.
      when (reader.selectName(options)) {
        0 -> {
          mediaProvider = mediaProviderDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mediaProvider", "mediaProvider", reader)
        }
        1 -> {
          mediaReference = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mediaReference", "mediaReference", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither local can still be null past these checks, so the constructor always receives both
    // values. For example, {"mediaProvider":…} alone fails on mediaReference.
    return PathwaySectionsResponsePathwayMediaDTO(
        mediaProvider = mediaProvider ?: throw Util.missingProperty("mediaProvider",
            "mediaProvider", reader),
        mediaReference = mediaReference ?: throw Util.missingProperty("mediaReference",
            "mediaReference", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PathwaySectionsResponsePathwayMediaDTO?) {
    value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("mediaProvider")
    mediaProviderDTOAdapter.toJson(writer, value_.mediaProvider)
    writer.name("mediaReference")
    stringAdapter.toJson(writer, value_.mediaReference)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PathwaySectionsResponsePathwayMediaDTO").append(')') }
}
