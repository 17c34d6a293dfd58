/*
 * Two required strings, key and value, each bound to the JSON key of the same name.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyValueDTO(
    @param:Json(name = "key")
    val key: String,

    @param:Json(name = "value")
    val value: String
)
