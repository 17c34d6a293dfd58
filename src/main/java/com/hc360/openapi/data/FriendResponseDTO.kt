/*
 * Holds a friend's profile read from JSON: the five properties before avatarPath have no default
 * and must be supplied, while avatarPath, department and location default to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@Suppress("PropertyName", "KDocMissingDocumentation", "VALUE_FROM_JAVA_ANNOTATION")
@JsonClass(generateAdapter = true)
public data class FriendResponseDTO(
    @Json(name = "firstName")
    public val firstName: String,
    @Json(name = "id")
    public val id: UUID,
    @Json(name = "lastName")
    public val lastName: String,
    @Json(name = "status")
    public val status: UserStatusDTO,
    @Json(name = "userName")
    public val userName: String,
    @Json(name = "avatarPath")
    public val avatarPath: String? = null,
    @Json(name = "department")
    public val department: DepartmentDTO? = null,
    @Json(name = "location")
    public val location: LocationDTO? = null
)
