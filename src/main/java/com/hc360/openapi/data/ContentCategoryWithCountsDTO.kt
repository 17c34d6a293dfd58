/*
 * Holds a content category with its name, id and timestamps, plus an optional color, count and
 * deletion time that each default to null, so only the first four must be supplied.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentCategoryWithCountsDTO(
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "name") val name: String,
    @Json(name = "updatedAt") val updatedAt: String,
    /** Color representation of the category, if one exists */
    @Json(name = "color") val color: String? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "deletedAt") val deletedAt: String? = null,
)
