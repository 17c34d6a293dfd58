package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * UserActivitiesResponseDTO
 *
 * @param canDo Indicates whether the user can do the task or not.
 * @param description Description of the task
 * @param hasReachedLimit Indicates if the submission limit has been reached
 * @param isAGoal Indicates if user activity is a goal
 * @param name Task/Activity name
 * @param submissionFrequency Submission Frequency for user activity such as daily or weekly
 * @param categories List of categories
 * @param endDate End date for the user activity
 * @param hasMaxPending Indicates if the user has reached the maximum pending activities.
 * @param isGateKeeper Indicates if the user activity is a gatekeeper
 * @param isRecommended Indicates if the user activity is recommended
 * @param programId ID for the programs
 * @param programName Name of the program
 * @param proofDescriptionRequired Indicates if a proof description is required
 * @param proofFileRequired Indicates if a proof file is required
 */

@JsonClass(generateAdapter = true)
data class UserActivitiesResponseDTO(

    @Json(name = "canDo")
    val canDo: Boolean,

    @Json(name = "description")
    val description: String,

    @Json(name = "endDate")
    val endDate: String,

    @Json(name = "hasReachedLimit")
    val hasReachedLimit: Boolean,

    @Json(name = "id")
    val id: java.util.UUID,

    @Json(name = "isAGoal")
    val isAGoal: Boolean,

    @Json(name = "name")
    val name: String,

    @Json(name = "programId")
    val programId: java.util.UUID,

    @Json(name = "proof")
    val proof: List<ActivityApprovalRequestDTO>,

    @Json(name = "status")
    val status: ContentStatusDTO,

    @Json(name = "submissionFrequency")
    val submissionFrequency: FrequencyDTO,

    @Json(name = "categories")
    val categories: List<ContentCategoryDTO>? = null,

    @Json(name = "categoryIcon")
    val categoryIcon: ContentCategoryIconDTO? = null,

    @Json(name = "hasMaxPending")
    val hasMaxPending: Boolean? = null,

    @Json(name = "isGateKeeper")
    val isGateKeeper: Boolean? = null,

    @Json(name = "isRecommended")
    val isRecommended: Boolean? = null,

    @Json(name = "primaryCategory")
    val primaryCategory: ContentCategoryDTO? = null,

    @Json(name = "programName")
    val programName: String? = null,

    @Json(name = "proofDescriptionRequired")
    val proofDescriptionRequired: Boolean? = null,

    @Json(name = "proofFileRequired")
    val proofFileRequired: Boolean? = null,

    @Json(name = "reward")
    val reward: RewardDTO? = null,

    @Json(name = "task")
    val task: TaskDTO? = null
)
