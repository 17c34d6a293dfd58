package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

/**
 * An object that contains necessary fields to render an item on the feed.
 **/

@JsonClass(generateAdapter = true)
data class FeedItemDTO (
    @Json(name = "author")
    val author: AuthorDTO,

    /* The time when the item was created. */
    @Json(name = "createdAt")
    val createdAt: kotlin.String,

    @Json(name = "id")
    val id: UUID,

    @Json(name = "isLiked")
    val isLiked: kotlin.Boolean,

    @Json(name = "message")
    val message: kotlin.String,

    @Json(name = "numberOfLikes")
    val numberOfLikes: kotlin.Int,

    /* The time when the item was updated. */
    @Json(name = "updatedAt")
    val updatedAt: kotlin.String,

    /* The time when the item was deleted. */
    @Json(name = "deletedAt")
    val deletedAt: kotlin.String? = null,

    /* Feed item image path */
    @Json(name = "imagePath")
    val imagePath: kotlin.String? = null

)
