/*
 * Converts GetUnifiedUserActivitiesResponseDTO to and from a JSON object with the keys items and
 * pagination, handing each value to a Moshi adapter obtained once at construction. Reading walks
 * the object's keys, matches them against a prebuilt options table and skips unknown keys. Only
 * after the object closes does it check that both values were seen. Writing always emits both keys
 * in the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as ParameterizedTypes

/** Adapter for [GetUnifiedUserActivitiesResponseDTO]. */
public class GetUnifiedUserActivitiesResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUnifiedUserActivitiesResponseDTO>() {
  /**
   * Capacity 57 is the exact length of the result: 21 prefix characters, 35 for the class name and
   * one closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetUnifiedUserActivitiesResponseDTO").append(')') }

  /**
   * The order here fixes the branch numbers used in fromJson: 0 is items and 1 is pagination.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination")

  private val listOfUnifiedUserActivitiesResponseDTOAdapter:
      JsonAdapter<List<UnifiedUserActivitiesResponseDTO>> =
      moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java,
          UnifiedUserActivitiesResponseDTO::class.java), emptySet(), "items")

  private val paginationDTOAdapter: JsonAdapter<PaginationDTO> = moshi.adapter(PaginationDTO::class.java,
      emptySet(), "pagination")

  /**
   * A key that is present with a JSON null fails at once with unexpectedNull. A key that never
   * appears fails after endObject with missingProperty. If a key repeats, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): GetUnifiedUserActivitiesResponseDTO {
    reader.beginObject()
    var items: List<UnifiedUserActivitiesResponseDTO>? = null
    var pagination: PaginationDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> items = listOfUnifiedUserActivitiesResponseDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "items", reader)
        1 -> pagination = paginationDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pagination", "pagination", reader)
      }
    }
    reader.endObject()
    when {
      items == null -> throw Util.missingProperty("items", "items", reader)
      pagination == null -> throw Util.missingProperty("pagination", "pagination", reader)
    }
    return GetUnifiedUserActivitiesResponseDTO(
      items = items,
      pagination = pagination
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetUnifiedUserActivitiesResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfUnifiedUserActivitiesResponseDTOAdapter.toJson(writer, value.items)
    writer.name("pagination")
    paginationDTOAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }
}
