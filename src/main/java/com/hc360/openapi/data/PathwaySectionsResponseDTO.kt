package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Pathway section
 * @param description Description of the section.
 * @param id Unique identifier for the section.
 * @param pathwayMedia Media of the section.
 * @param title Title of the section.
 */
@JsonClass(generateAdapter = true)
data class PathwaySectionsResponseDTO(
    @Json(name = "description") val description: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "pathwayMedia") val pathwayMedia: PathwaySectionsResponsePathwayMediaDTO,
    @Json(name = "title") val title: String
)
