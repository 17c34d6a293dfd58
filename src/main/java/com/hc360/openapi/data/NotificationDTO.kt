/*
 * Holds one notification read from JSON. The annotation asks Moshi to generate its adapter, and
 * the five properties defaulting to null may be missing from the input.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class NotificationDTO(
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "isRead") val isRead: Boolean,
    @Json(name = "target") val target: FirebasePushTargetDTO,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "body") val body: String? = null,
    @Json(name = "deletedAt") val deletedAt: String? = null,
    @Json(name = "extrasJSON") val extrasJSON: Map<String, Any?>? = null,
    @Json(name = "targetId") val targetId: UUID? = null,
    @Json(name = "title") val title: String? = null
)
