/*
 * Holds a single required UUID under the JSON key id.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class MeFriendInvitePostRequestInnerDTO(
    @Json(name = "id")
    val id: UUID,
)
