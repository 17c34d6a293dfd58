package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Post body. imagePath may be left out, and it then stays null.
 */
@JsonClass(generateAdapter = true)
data class GroupPostRequestDTO (

    @Json(name = "message")
    val message: kotlin.String,

    @Json(name = "imagePath")
    val imagePath: kotlin.String? = null

)
