/*
 * Converts Links to and from a JSON object with four required string keys. fromJson collects each
 * key into a local variable and skips unknown keys, then checks after the object ends that all
 * four were seen. toJson writes them in the fixed order adminUi, api, mailTrap, userUi.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LinksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Links>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adminUi", "api", "mailTrap",
      "userUi")

  /**
   * One String adapter serves all four fields; the name given is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adminUi")

  override fun fromJson(reader: JsonReader): Links? {
    reader.beginObject()
    var adminUi: String? = null
    var api: String? = null
    var mailTrap: String? = null
    var userUi: String? = null
    while (reader.hasNext()) {
      // The index is the key's position in options, so 0 to 3 map to adminUi through userUi, and
      // -1 is any other key; a repeated key keeps its last value.
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          adminUi = stringAdapter.fromJson(reader)
          if (adminUi == null) {
              throw Util.unexpectedNull("adminUi", "adminUi", reader)
          }
        }
        1 -> {
          api = stringAdapter.fromJson(reader)
          if (api == null) {
              throw Util.unexpectedNull("api", "api", reader)
          }
        }
        2 -> {
          mailTrap = stringAdapter.fromJson(reader)
          if (mailTrap == null) {
              throw Util.unexpectedNull("mailTrap", "mailTrap", reader)
          }
        }
        3 -> {
          userUi = stringAdapter.fromJson(reader)
          if (userUi == null) {
              throw Util.unexpectedNull("userUi", "userUi", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in declaration order, so with both api and userUi absent the error
    // names api.
    if (adminUi == null) {
        throw Util.missingProperty("adminUi", "adminUi", reader)
    }
    if (api == null) {
        throw Util.missingProperty("api", "api", reader)
    }
    if (mailTrap == null) {
        throw Util.missingProperty("mailTrap", "mailTrap", reader)
    }
    if (userUi == null) {
        throw Util.missingProperty("userUi", "userUi", reader)
    }
    return Links(
      adminUi = adminUi,
      api = api,
      mailTrap = mailTrap,
      userUi = userUi
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: Links?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adminUi")
    stringAdapter.toJson(writer, `value_`.adminUi)
    writer.name("api")
    stringAdapter.toJson(writer, `value_`.api)
    writer.name("mailTrap")
    stringAdapter.toJson(writer, `value_`.mailTrap)
    writer.name("userUi")
    stringAdapter.toJson(writer, `value_`.userUi)
    writer.endObject()
  }

  /**
   * The capacity 27 is the exact output length: 21 for the prefix, 5 for Links and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Links").append(')')
  }
}
