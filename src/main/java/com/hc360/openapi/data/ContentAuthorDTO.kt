package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
import java.util.UUID

/**
 * No property has a default, so the adapter calls the plain constructor without a mask.
 */
@JsonClass(generateAdapter = true)
data class ContentAuthorDTO(
    @Json(name = "companyId") val companyId: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "role") val role: RoleDTO,
)
