/*
 * Holds five required author values bound to same-named JSON keys; its adapter rejects any of them
 * being absent or null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ContentAuthorDTO(
    @Json(name = "companyId") val companyId: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "role") val role: RoleDTO,
)
