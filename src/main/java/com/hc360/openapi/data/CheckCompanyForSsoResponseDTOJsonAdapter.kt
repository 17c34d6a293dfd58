/*
 * Reads and writes CheckCompanyForSsoResponseDTO as a JSON object with a String companyCode and a
 * Boolean hideGender, each through a nullable adapter from the given Moshi. fromJson gathers the
 * values and a presence bitmask. It then builds the object directly if both keys appeared, or
 * otherwise through a cached reflective constructor that applies the null defaults to the missing
 * ones. toJson emits both keys in order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * @see CheckCompanyForSsoResponseDTO
 */
@Suppress(
    names = ["ClassName", "DEPRECATION", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"])
class CheckCompanyForSsoResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckCompanyForSsoResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "hideGender")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "companyCode")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null is read as null instead of being
   * rejected as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hideGender")

  @Volatile
  private var constructorRef: Constructor<CheckCompanyForSsoResponseDTO>? = null

  public override fun fromJson(reader: JsonReader): CheckCompanyForSsoResponseDTO {
    var companyCode: String? = null
    var hideGender: Boolean? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          companyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hideGender = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown keys are read past and dropped, so extra fields in a response do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body holding only companyCode leaves mask0 at 0xfffffffd, so the else branch runs
    // and hideGender gets its null default.
    if (mask0 == 0xfffffffc.toInt()) {
      return CheckCompanyForSsoResponseDTO(companyCode = companyCode, hideGender = hideGender)
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val localConstructor: Constructor<CheckCompanyForSsoResponseDTO> = this.constructorRef
          ?: CheckCompanyForSsoResponseDTO::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(companyCode, hideGender, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CheckCompanyForSsoResponseDTO?): Unit
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyCode")
    nullableStringAdapter.toJson(writer, value_.companyCode)
    writer.name("hideGender")
    // A null hideGender goes to the writer, which keeps or drops the pair according to its
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.hideGender)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CheckCompanyForSsoResponseDTO").append(')') }
}
