/*
 * An immutable language record holding an aws_abbr code, a formal flag, a UUID id and a name, all
 * required in JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class LanguageDTO(
  @Json(name = "aws_abbr")
  public val awsAbbr: String,
  @Json(name = "formal")
  public val formal: Boolean,
  @Json(name = "id")
  public val id: UUID,
  @Json(name = "name")
  public val name: String,
)
