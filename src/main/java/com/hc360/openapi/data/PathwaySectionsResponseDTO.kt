package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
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
