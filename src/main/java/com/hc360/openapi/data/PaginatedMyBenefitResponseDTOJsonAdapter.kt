/*
 * Converts PaginatedMyBenefitResponseDTO to and from JSON. fromJson collects the two fields in a
 * single pass over the object, skips unknown keys, then builds the data class. toJson emits the
 * fields in a fixed order. Both methods rely on a List<MyBenefitDTO> adapter and a PaginationDTO
 * adapter that Moshi supplies when this adapter is created.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaginatedMyBenefitResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginatedMyBenefitResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for
   * MyBenefitDTO.
   */
  private val listOfMyBenefitDTOAdapter: JsonAdapter<List<MyBenefitDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyBenefitDTO::class.java),
      emptySet(), "items")

  private val paginationDTOAdapter: JsonAdapter<PaginationDTO> =
      moshi.adapter(PaginationDTO::class.java, emptySet(), "pagination")

  public override fun fromJson(reader: JsonReader): PaginatedMyBenefitResponseDTO {
    var items: List<MyBenefitDTO>? = null
    var pagination: PaginationDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws at once, while an absent key is caught only after
        // the loop; an empty array is a valid empty list.
        0 -> items =
            listOfMyBenefitDTOAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items",
            reader)
        1 -> pagination =
            paginationDTOAdapter.fromJson(reader) ?: throw unexpectedNull("pagination", "pagination",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaginatedMyBenefitResponseDTO(
        items = items ?: throw missingProperty("items", "items", reader),
        pagination = pagination ?: throw missingProperty("pagination", "pagination", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaginatedMyBenefitResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfMyBenefitDTOAdapter.toJson(writer, value_.items)
    writer.name("pagination")
    paginationDTOAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  /**
   * 51 = 21 prefix characters + 29 for the class name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PaginatedMyBenefitResponseDTO").append(')') }
}
