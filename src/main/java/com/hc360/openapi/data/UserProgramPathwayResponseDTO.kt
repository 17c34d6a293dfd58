/*
 * Describes, for Moshi JSON mapping, a user's progress through one program pathway, including its
 * sections, quiz state and optional reward.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi's generated adapter rejects JSON that omits or nulls any non-null property without a
 * default; only the four trailing fields may be absent and then become null. Timestamps stay raw
 * strings, and the read position is an Int alongside the section count.
 */
@JsonClass(generateAdapter = true)
data class UserProgramPathwayResponseDTO(
    @Json(name = "categoryIcon") val categoryIcon: ContentCategoryIconDTO?,
    @Json(name = "coverPath") val coverPath: String,
    @Json(name = "description") val description: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "lastSectionRead") val lastSectionRead: Int,
    @Json(name = "lastUpdateTimestamp") val lastUpdateTimestamp: String,
    @Json(name = "numberOfSections") val numberOfSections: Int,
    @Json(name = "primaryCategory") val primaryCategory: ContentCategoryDTO,
    @Json(name = "quizStatus") val quizStatus: QuizStatusDTO,
    @Json(name = "sections") val sections: List<PathwaySectionsResponseDTO>,
    @Json(name = "startedTimestamp") val startedTimestamp: String,
    @Json(name = "status") val status: ContentStatusDTO,
    @Json(name = "title") val title: String,
    @Json(name = "deletedAt") val deletedAt: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "quiz") val quiz: QuizDTO? = null,
    @Json(name = "reward") val reward: PathwayRewardDTO? = null
)
