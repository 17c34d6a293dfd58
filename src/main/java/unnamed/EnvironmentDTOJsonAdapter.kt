/*
 * Reads and writes EnvironmentDTO as JSON and hands nested Links and ResolvedDockerImagesStatus to
 * their own Moshi adapters. fromJson records in mask0 which defaulted constructor parameters the
 * input supplied. It then calls the constructor directly, or, when a default is needed, goes
 * through a reflected Kotlin defaults constructor cached in constructorRef. The required name and
 * links are checked after the object ends, on either path.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EnvironmentDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnvironmentDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "links",
      "resolvedDockerImagesStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val linksAdapter: JsonAdapter<Links> = moshi.adapter(Links::class.java, emptySet(), "links")

  private val nullableResolvedDockerImagesStatusAdapter:
      JsonAdapter<ResolvedDockerImagesStatus?> = moshi.adapter(ResolvedDockerImagesStatus::class.java,
      emptySet(), "resolvedDockerImagesStatus")

  @Volatile
  private var constructorRef: Constructor<EnvironmentDTO>? = null

  override fun fromJson(reader: JsonReader): EnvironmentDTO? {
    var name: String? = null
    var links: Links? = null
    var resolvedDockerImagesStatus: ResolvedDockerImagesStatus? = null
    // Each set bit marks a parameter that should take its default; -1 sets every bit, and only bit
    // 2, the third parameter, has a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          links = linksAdapter.fromJson(reader)
          if (links == null) {
              throw Util.unexpectedNull("links", "links", reader)
          }
        }
        // An explicit JSON null is accepted here and still clears bit 2, so null is passed as a
        // supplied value rather than taken as the default.
        2 -> {
          resolvedDockerImagesStatus = nullableResolvedDockerImagesStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only if bit 2 was cleared, that is, the key appeared; for input without it, mask0
    // stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (name == null) {
          throw Util.missingProperty("name", "name", reader)
      }
      if (links == null) {
          throw Util.missingProperty("links", "links", reader)
      }
      return EnvironmentDTO(
          name = name,
          links = links,
          resolvedDockerImagesStatus = resolvedDockerImagesStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<EnvironmentDTO>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = EnvironmentDTO::class.java.getDeclaredConstructor(
            String::class.java, Links::class.java, ResolvedDockerImagesStatus::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      if (name == null) {
          throw Util.missingProperty("name", "name", reader)
      }
      if (links == null) {
          throw Util.missingProperty("links", "links", reader)
      }
      // The mask tells the synthetic constructor to substitute the default for each parameter
      // whose bit is set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          links,
          resolvedDockerImagesStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: EnvironmentDTO?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)
    writer.name("links")
    linksAdapter.toJson(writer, `value_`.links)
    writer.name("resolvedDockerImagesStatus")
    nullableResolvedDockerImagesStatusAdapter.toJson(writer,
        `value_`.resolvedDockerImagesStatus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EnvironmentDTO").append(')')
  }
}
