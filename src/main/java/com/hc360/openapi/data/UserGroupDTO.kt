/*
 * Holds one user-group record read from JSON: six required fields, and three nullable strings
 * (blockedAt, deletedAt and joinedAt) that default to null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UserGroupDTO(@Json(name = "createdAt") val createdAt: String,
  @Json(name = "group") val group: GroupInfoDTO, @Json(name = "id") val id: UUID, @Json(name = "isBlocked") val isBlocked: Boolean, @Json(name = "isMember") val isMember: Boolean, @Json(name = "updatedAt") val updatedAt: String, @Json(name = "blockedAt") val blockedAt: String? = null, @Json(name = "deletedAt") val deletedAt: String? = null, @Json(name = "joinedAt") val joinedAt: String? = null)
