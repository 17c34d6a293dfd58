/*
 * Holds a content category: five required values plus three nullable ones defaulting to null,
 * which its adapter fills in when their keys are missing from the JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ContentCategoryDTO(
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "isPrimary") val isPrimary: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "color") val color: String? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "deletedAt") val deletedAt: String? = null,
)
