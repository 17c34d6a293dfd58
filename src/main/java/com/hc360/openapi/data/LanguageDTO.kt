package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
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
