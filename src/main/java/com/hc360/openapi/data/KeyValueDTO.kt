package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both properties are non-null strings with no defaults, so construction requires both.
 */
@JsonClass(generateAdapter = true)
data class KeyValueDTO(
    @param:Json(name = "key")
    val key: String,

    @param:Json(name = "value")
    val value: String
)
