/*
 * Data class holding seven OpenID Connect discovery fields; each @Json name maps a snake_case JSON
 * key to a camelCase property, and all seven are required because none has a default.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DiscoveryResponseDTO(
  @Json(name = "authorization_endpoint")
  public val authorizationEndpoint: String,
  @Json(name = "id_token_signing_alg_values_supported")
  public val idTokenSigningAlgValuesSupported: List<String>,
  @Json(name = "issuer")
  public val issuer: String,
  @Json(name = "jwks_uri")
  public val jwksUri: String,
  @Json(name = "response_types_supported")
  public val responseTypesSupported: List<String>,
  @Json(name = "subject_types_supported")
  public val subjectTypesSupported: List<String>,
  @Json(name = "token_endpoint")
  public val tokenEndpoint: String,
)
