/*
 * Holds one challenge participant as exchanged in JSON through Moshi; five fields are required and
 * non-null, while avatarPath and challengeStatus may be absent and then default to null.
 */
package com.hc360.openapi.data

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeParticipantDTO(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "id")
    val id: UUID,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "role")
    val role: RoleDTO,
    @Json(name = "status")
    val status: UserStatusDTO,
    @Json(name = "avatarPath")
    val avatarPath: String? = null,
    @Json(name = "challengeStatus")
    val challengeStatus: ChallengeStatusDTO? = null
)
