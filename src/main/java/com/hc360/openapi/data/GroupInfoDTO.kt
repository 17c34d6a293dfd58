/*
 * Holds one group as read from or written to JSON; its generated adapter maps each property to the
 * same-named key, and only imagePath may be absent or null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupInfoDTO (

    @Json(name = "createdAt")
    val createdAt: kotlin.String,

    @Json(name = "description")
    val description: kotlin.String,

    @Json(name = "id")
    val id: java.util.UUID,

    @Json(name = "memberCount")
    val memberCount: kotlin.Int,

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "status")
    val status: StatusDTO,

    @Json(name = "imagePath")
    val imagePath: kotlin.String? = null

)
