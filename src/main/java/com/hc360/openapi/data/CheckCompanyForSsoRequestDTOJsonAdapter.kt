/*
 * Converts CheckCompanyForSsoRequestDTO to and from a JSON object with the keys companyCode and
 * email, both handled by one nullable String adapter taken from the given Moshi. fromJson notes in
 * a bitmask which keys it saw. When both keys appeared it calls the plain constructor; otherwise
 * it uses a reflectively found constructor that supplies defaults for the absent ones, and caches
 * that constructor in constructorRef. toJson always writes both keys, in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * @see CheckCompanyForSsoRequestDTO
 */
@Suppress(
    names = ["ClassName", "DEPRECATION", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"])
internal class CheckCompanyForSsoRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckCompanyForSsoRequestDTO>() {
  /**
   * selectName returns a name's index in this list, so the branch numbers in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "companyCode")

  @Volatile
  private var constructorRef: Constructor<CheckCompanyForSsoRequestDTO>? = null

  public override fun fromJson(reader: JsonReader): CheckCompanyForSsoRequestDTO {
    var companyCode: String? = null
    var email: String? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          companyCode = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. A JSON null still counts as present, so an explicit null replaces the
          // default rather than falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were seen: -1 and 0xfffffffe and 0xfffffffd gives
    // 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      return CheckCompanyForSsoRequestDTO(companyCode = companyCode, email = email)
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val localConstructor: Constructor<CheckCompanyForSsoRequestDTO> = this.constructorRef
          ?: CheckCompanyForSsoRequestDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each bit still set in mask0 tells this constructor to use the default for the matching
      // parameter, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(companyCode, email, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CheckCompanyForSsoRequestDTO?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyCode")
    nullableStringAdapter.toJson(writer, value_.companyCode)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CheckCompanyForSsoRequestDTO").append(')') }
}
