package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class MeFriendInvitePostRequestInnerDTO(
    @Json(name = "id")
    val id: UUID,
)
