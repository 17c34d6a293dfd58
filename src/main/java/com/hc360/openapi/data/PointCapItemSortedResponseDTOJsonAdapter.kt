/*
 * Converts between JSON objects and PointCapItemSortedResponseDTO with Moshi, treating all six
 * properties as required and non-null. The constructor gets one delegate adapter per property from
 * the Moshi instance. fromJson streams the object's keys, hands each value to its delegate, and
 * builds the DTO only after the closing brace. toJson writes the six keys in a fixed order through
 * the same delegates. Key lookup works only while the order of the options list matches the branch
 * indices in fromJson.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PointCapItemSortedResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PointCapItemSortedResponseDTO>() {
  /**
   * Listing the keys in this order gives the indices 0 to 5 that selectName returns in fromJson;
   * reordering this list without renumbering the when branches would send values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenges", "healthContent",
      "pathways", "pointCapRule", "pointCapRuleId", "unifiedActivities")

  private val meGetAllChallengesResponseDTOAdapter: JsonAdapter<MeGetAllChallengesResponseDTO> =
      moshi.adapter(MeGetAllChallengesResponseDTO::class.java, emptySet(), "challenges")

  /**
   * Built from a parameterized List type, so each JSON array element is decoded by the adapter
   * Moshi supplies for GatekeeperItemDTO.
   */
  private val listOfGatekeeperItemDTOAdapter:
      JsonAdapter<List<@JvmSuppressWildcards GatekeeperItemDTO>> =
      moshi.adapter(newParameterizedType(List::class.java, GatekeeperItemDTO::class.java), emptySet(),
      "healthContent")

  private val getAllUserPathwaysResponseDTOAdapter: JsonAdapter<GetAllUserPathwaysResponseDTO> =
      moshi.adapter(GetAllUserPathwaysResponseDTO::class.java, emptySet(), "pathways")

  private val pointCapRuleDTOAdapter: JsonAdapter<PointCapRuleDTO> =
      moshi.adapter(PointCapRuleDTO::class.java, emptySet(), "pointCapRule")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pointCapRuleId")

  private val getUnifiedUserActivitiesResponseDTOAdapter: JsonAdapter<GetUnifiedUserActivitiesResponseDTO> =
      moshi.adapter(GetUnifiedUserActivitiesResponseDTO::class.java, emptySet(), "unifiedActivities")

  /**
   * Each property starts null and is filled when its key is met, so key order in the JSON does not
   * matter and a repeated key keeps its last value. An explicit JSON null throws at once through
   * unexpectedNull, while a key that never appears throws through missingProperty after the object
   * ends. For example, {"challenges": null} fails inside the loop, whereas {} fails at challenges
   * when the DTO is built.
   */
  override fun fromJson(reader: JsonReader): PointCapItemSortedResponseDTO {
    var challenges: MeGetAllChallengesResponseDTO? = null
    var healthContent: List<GatekeeperItemDTO>? = null
    var pathways: GetAllUserPathwaysResponseDTO? = null
    var pointCapRule: PointCapRuleDTO? = null
    var pointCapRuleId: String? = null
    var unifiedActivities: GetUnifiedUserActivitiesResponseDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challenges =
            meGetAllChallengesResponseDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("challenges", "challenges", reader)
        1 -> healthContent =
            listOfGatekeeperItemDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("healthContent", "healthContent", reader)
        2 -> pathways =
            getAllUserPathwaysResponseDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("pathways", "pathways", reader)
        3 -> pointCapRule =
            pointCapRuleDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("pointCapRule", "pointCapRule", reader)
        4 -> pointCapRuleId =
            stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("pointCapRuleId", "pointCapRuleId", reader)
        5 -> unifiedActivities =
            getUnifiedUserActivitiesResponseDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("unifiedActivities", "unifiedActivities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed; otherwise the next selectName would meet
          // the leftover value where it expects a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PointCapItemSortedResponseDTO(
        challenges = challenges ?: throw missingProperty("challenges", "challenges", reader),
        healthContent = healthContent ?: throw missingProperty("healthContent", "healthContent",
        reader),
        pathways = pathways ?: throw missingProperty("pathways", "pathways", reader),
        pointCapRule = pointCapRule ?: throw missingProperty("pointCapRule", "pointCapRule", reader),
        pointCapRuleId = pointCapRuleId ?: throw missingProperty("pointCapRuleId", "pointCapRuleId",
        reader),
        unifiedActivities = unifiedActivities ?: throw missingProperty("unifiedActivities",
        "unifiedActivities", reader),
    )
  }

  /**
   * Every property is written in the same order as the options list, so the output always holds
   * all six keys.
   */
  override fun toJson(writer: JsonWriter, value_: PointCapItemSortedResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("challenges")
    meGetAllChallengesResponseDTOAdapter.toJson(writer, value_.challenges)
    writer.name("healthContent")
    listOfGatekeeperItemDTOAdapter.toJson(writer, value_.healthContent)
    writer.name("pathways")
    getAllUserPathwaysResponseDTOAdapter.toJson(writer, value_.pathways)
    writer.name("pointCapRule")
    pointCapRuleDTOAdapter.toJson(writer, value_.pointCapRule)
    writer.name("pointCapRuleId")
    stringAdapter.toJson(writer, value_.pointCapRuleId)
    writer.name("unifiedActivities")
    getUnifiedUserActivitiesResponseDTOAdapter.toJson(writer, value_.unifiedActivities)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PointCapItemSortedResponseDTO").append(')') }
}
