/*
 * Describes the profile payload: eight non-null properties, including nested location, marketplace
 * and mobile objects and a list of sources, mapped from snake_case JSON keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the adapter for this type by looking up the class named
 * BelnovelProfileDataResponseDTOJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class BelnovelProfileDataResponseDTO(

    @Json(name = "created_at")
    val createdAt: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "location")
    val location: BelnovelProfileLocationDTO,

    @Json(name = "marketplace")
    val marketplace: BelnovelProfileMarketplaceDTO,

    @Json(name = "mobile")
    val mobile: BelnovelProfileMobileDTO,

    @Json(name = "sources")
    val sources: List<BelnovelProfileSourceDTO>,

    @Json(name = "uid")
    val uid: String,

    @Json(name = "updated_at")
    val updatedAt: String
)
