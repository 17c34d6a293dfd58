/*
 * Holds a required isHardCoded flag and a url string, each bound to the JSON key of the same name.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveWebRewardsDTO(
    @param:Json(name = "isHardCoded")
    val isHardCoded: Boolean,

    @param:Json(name = "url")
    val url: String
)
