/*
 * Holds one group member's name, id and optional avatar path for JSON; only avatarPath may be
 * missing or null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMemberDTO (

    @Json(name = "firstName")
    val firstName: kotlin.String,

    @Json(name = "id")
    val id: java.util.UUID,

    @Json(name = "lastName")
    val lastName: kotlin.String,

    @Json(name = "avatarPath")
    val avatarPath: kotlin.String? = null

)
