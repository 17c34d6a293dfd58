/*
 * A location record with a string code and a name, plus two UUIDs (its own id and a
 * healthcheckId), all required.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class LocationDTO(
  @Json(name = "code")
  public val code: String,
  @Json(name = "healthcheckId")
  public val healthcheckId: UUID,
  @Json(name = "id")
  public val id: UUID,
  @Json(name = "name")
  public val name: String,
)
