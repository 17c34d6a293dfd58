/*
 * Holds one device entry as Moshi reads and writes it, mapping each snake_case JSON key to a
 * non-null property; the matching adapter rejects any absent or null field.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BelnovelDeviceDTO(
  @Json(name = "connect_url") public val connectUrl: String,
  @Json(name = "connected") public val connected: Boolean,
  @Json(name = "disconnect_url") public val disconnectUrl: String,
  @Json(name = "display_name") public val displayName: String,
  @Json(name = "logo_url") public val logoUrl: String,
  @Json(name = "tagline") public val tagline: String,
  @Json(name = "type") public val type: String,
)
