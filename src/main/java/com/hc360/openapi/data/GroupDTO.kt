/*
 * Moshi-serialized model of a group. It has nine non-null properties that the generated adapter
 * requires in the JSON. It has seven nullable ones, assignedTo through posts, which default to
 * null when their keys are absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class GroupDTO(
    @Json(name = "author")
    val author: ContentAuthorDTO,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "id")
    val id: UUID,
    @Json(name = "memberCount")
    val memberCount: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "status")
    val status: StatusDTO,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "visibility")
    val visibility: ContentVisibilityEnumDTO,
    @Json(name = "assignedTo")
    val assignedTo: List<GroupCompanyDTO>? = null,
    @Json(name = "deletedAt")
    val deletedAt: String? = null,
    @Json(name = "departments")
    val departments: List<DepartmentDTO>? = null,
    @Json(name = "imagePath")
    val imagePath: String? = null,
    @Json(name = "locations")
    val locations: List<LocationDTO>? = null,
    @Json(name = "members")
    val members: List<GroupMemberDTO>? = null,
    @Json(name = "posts")
    val posts: List<PostDTO>? = null
)
