/*
 * Converts ResolvedDockerImagesStatus to and from a JSON object whose three required keys each
 * hold a nested DockerImageStatus object. One shared DockerImageStatus adapter from Moshi parses
 * and writes each nested object. A missing branch name inside any of them therefore fails the
 * whole read.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResolvedDockerImagesStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResolvedDockerImagesStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adminUi", "backend", "userUi")

  private val dockerImageStatusAdapter: JsonAdapter<DockerImageStatus> =
      moshi.adapter(DockerImageStatus::class.java, emptySet(), "adminUi")

  override fun fromJson(reader: JsonReader): ResolvedDockerImagesStatus? {
    reader.beginObject()
    var adminUi: DockerImageStatus? = null
    var backend: DockerImageStatus? = null
    var userUi: DockerImageStatus? = null
    while (reader.hasNext()) {
      // Keys map to 0 for adminUi, 1 for backend, 2 for userUi and -1 for anything else, which is
      // skipped with its whole nested value.
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          adminUi = dockerImageStatusAdapter.fromJson(reader)
          if (adminUi == null) {
              throw Util.unexpectedNull("adminUi", "adminUi", reader)
          }
        }
        1 -> {
          backend = dockerImageStatusAdapter.fromJson(reader)
          if (backend == null) {
              throw Util.unexpectedNull("backend", "backend", reader)
          }
        }
        2 -> {
          userUi = dockerImageStatusAdapter.fromJson(reader)
          if (userUi == null) {
              throw Util.unexpectedNull("userUi", "userUi", reader)
          }
        }
      }
    }
    reader.endObject()
    // Checks follow declaration order, so input holding only userUi fails on adminUi first.
    if (adminUi == null) {
        throw Util.missingProperty("adminUi", "adminUi", reader)
    }
    if (backend == null) {
        throw Util.missingProperty("backend", "backend", reader)
    }
    if (userUi == null) {
        throw Util.missingProperty("userUi", "userUi", reader)
    }
    return ResolvedDockerImagesStatus(
      adminUi = adminUi,
      backend = backend,
      userUi = userUi
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: ResolvedDockerImagesStatus?) {
    // Writing a null top-level value is refused; callers that want null output must use the
    // nullSafe wrapper the message names.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adminUi")
    dockerImageStatusAdapter.toJson(writer, `value_`.adminUi)
    writer.name("backend")
    dockerImageStatusAdapter.toJson(writer, `value_`.backend)
    writer.name("userUi")
    dockerImageStatusAdapter.toJson(writer, `value_`.userUi)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 for the prefix, 26 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResolvedDockerImagesStatus").append(')')
  }
}
