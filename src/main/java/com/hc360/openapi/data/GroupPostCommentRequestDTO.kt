/*
 * Request body carrying a single required comment message.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupPostCommentRequestDTO (

    @Json(name = "message")
    val message: kotlin.String

)
