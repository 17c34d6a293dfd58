/*
 * Holds one benefit record as Moshi reads and writes it, with eight required fields and an
 * optional deletedAt.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Because deletedAt has a default, JSON without that key still yields an object with deletedAt
 * null; the timestamps stay plain strings.
 */
@JsonClass(generateAdapter = true)
data class MyBenefitDTO(
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "id")
    val id: UUID,
    @Json(name = "imagePath")
    val imagePath: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "provider")
    val provider: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "websiteUrl")
    val websiteUrl: String,
    @Json(name = "deletedAt")
    val deletedAt: String? = null,
)
