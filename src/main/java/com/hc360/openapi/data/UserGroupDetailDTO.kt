/*
 * Holds a user-group record whose group is a GroupDTO, with five required fields and two nullable
 * strings, deletedAt and joinedAt, that default to null when absent from JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UserGroupDetailDTO(@Json(name = "createdAt") val createdAt: String,
  @Json(name = "group") val group: GroupDTO, @Json(name = "id") val id: UUID, @Json(name = "isMember") val isMember: Boolean, @Json(name = "updatedAt") val updatedAt: String, @Json(name = "deletedAt") val deletedAt: String? = null, @Json(name = "joinedAt") val joinedAt: String? = null)
