/*
 * Holds one location record read from JSON: eight required properties, among them a numeric id,
 * and three nullable ones that default to null when omitted; Moshi generates its adapter from
 * these @Json names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BeldaZaLocationDTO(
  @Json(name = "address1")
  public val address1: String,
  @Json(name = "city")
  public val city: String,
  @Json(name = "code")
  public val code: String,
  @Json(name = "id")
  public val id: Int,
  @Json(name = "name")
  public val name: String,
  @Json(name = "stateCode")
  public val stateCode: String,
  @Json(name = "stateName")
  public val stateName: String,
  @Json(name = "timeZoneId")
  public val timeZoneId: String,
  @Json(name = "address2")
  public val address2: String? = null,
  @Json(name = "room")
  public val room: String? = null,
  @Json(name = "zipCode")
  public val zipCode: String? = null,
)
