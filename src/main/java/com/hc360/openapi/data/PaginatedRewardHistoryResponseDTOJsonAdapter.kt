/*
 * Serializes PaginatedRewardHistoryResponseDTO as a two-key JSON object and parses it back.
 * Parsing requires both items and pagination: an absent key or a JSON null value ends in an
 * exception rather than a default. Unknown keys are skipped, so extra fields in the input do not
 * break reading.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaginatedRewardHistoryResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginatedRewardHistoryResponseDTO>() {
  /**
   * Matching against these prebuilt options lets selectName return 0 for items, 1 for pagination
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination")

  private val listOfRewardTransactionResponseDTOAdapter:
      JsonAdapter<List<RewardTransactionResponseDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardTransactionResponseDTO::class.java), emptySet(), "items")

  private val paginationDTOAdapter: JsonAdapter<PaginationDTO> =
      moshi.adapter(PaginationDTO::class.java, emptySet(), "pagination")

  public override fun fromJson(reader: JsonReader): PaginatedRewardHistoryResponseDTO {
    var items: List<RewardTransactionResponseDTO>? = null
    var pagination: PaginationDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull handles a key whose value is JSON null; an absent key reaches
        // missingProperty after the loop instead.
        0 -> items =
            listOfRewardTransactionResponseDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("items", "items", reader)
        1 -> pagination =
            paginationDTOAdapter.fromJson(reader) ?: throw unexpectedNull("pagination", "pagination",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned at the next name, whatever nested
          // structure that value holds.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaginatedRewardHistoryResponseDTO(
        items = items ?: throw missingProperty("items", "items", reader),
        pagination = pagination ?: throw missingProperty("pagination", "pagination", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaginatedRewardHistoryResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfRewardTransactionResponseDTOAdapter.toJson(writer, value_.items)
    writer.name("pagination")
    paginationDTOAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  /**
   * 55 is the exact output length: 21 for the prefix, 33 for the class name, and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PaginatedRewardHistoryResponseDTO").append(')') }
}
