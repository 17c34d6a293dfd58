/*
 * Request body for a group post: a required message and an optional image path that defaults to
 * null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupPostRequestDTO (

    @Json(name = "message")
    val message: kotlin.String,

    @Json(name = "imagePath")
    val imagePath: kotlin.String? = null

)
