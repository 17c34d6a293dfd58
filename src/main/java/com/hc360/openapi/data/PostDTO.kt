/*
 * Describes one post as Moshi reads and writes it through a generated adapter; every property is
 * required except deletedAt and imagePath, which default to null when their keys are absent.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDTO(
    @Json(name = "author") val author: AuthorDTO,
    @Json(name = "comments") val comments: List<CommentDTO>,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "isLiked") val isLiked: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "numberOfLikes") val numberOfLikes: Int,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "deletedAt") val deletedAt: String? = null,
    @Json(name = "imagePath") val imagePath: String? = null
)
