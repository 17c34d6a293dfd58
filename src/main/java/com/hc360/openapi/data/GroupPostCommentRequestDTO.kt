package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Comment body. message is required and may not be JSON null.
 */
@JsonClass(generateAdapter = true)
data class GroupPostCommentRequestDTO (

    @Json(name = "message")
    val message: kotlin.String

)
