/*
 * Converts DockerImageStatus to and from a JSON object with one required string key. fromJson
 * scans the object's keys and skips unknown ones, then builds the value only after the object
 * closes. toJson writes that one key.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DockerImageStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DockerImageStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resolvedBranchName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resolvedBranchName")

  override fun fromJson(reader: JsonReader): DockerImageStatus? {
    reader.beginObject()
    var resolvedBranchName: String? = null
    while (reader.hasNext()) {
      // selectName gives 0 for resolvedBranchName and -1 for any other key, whose name and value
      // are then skipped; if the key repeats, the later value overwrites the earlier one.
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          resolvedBranchName = stringAdapter.fromJson(reader)
          if (resolvedBranchName == null) {
              throw Util.unexpectedNull("resolvedBranchName", "resolvedBranchName", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached when the key never appeared, as in {}; an explicit null was already rejected inside
    // the loop.
    if (resolvedBranchName == null) {
        throw Util.missingProperty("resolvedBranchName", "resolvedBranchName", reader)
    }
    return DockerImageStatus(
      resolvedBranchName = resolvedBranchName
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: DockerImageStatus?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resolvedBranchName")
    stringAdapter.toJson(writer, `value_`.resolvedBranchName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DockerImageStatus").append(')')
  }
}
