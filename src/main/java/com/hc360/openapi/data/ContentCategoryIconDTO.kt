/*
 * Holds one content category icon as read from JSON: the nested category and its id, the icon
 * path, timestamps and an optional deletion time that defaults to null.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentCategoryIconDTO(
    @Json(name = "contentCategory")
    val contentCategory: ContentCategoryDTO,
    /** Associated ContentCategory ID */
    @Json(name = "contentCategoryId") val contentCategoryId: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: UUID,
    /** Path of the icon. */
    @Json(name = "path") val path: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "deletedAt") val deletedAt: String? = null,
)
