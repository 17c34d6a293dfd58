/*
 * Pairs a required MediaProviderDTO with a required reference string, both mapped to JSON names
 * identical to the property names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathwaySectionsResponsePathwayMediaDTO(
    @Json(name = "mediaProvider")
    val mediaProvider: MediaProviderDTO,
    @Json(name = "mediaReference")
    val mediaReference: String
)
