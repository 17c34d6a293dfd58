package mapper

import app.account.Activity2
import com.hc360.core.DateUtils
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.entities.AdminRequestStatus
import com.hc360.entities.Frequency
import com.hc360.entities.TaskType
import com.hc360.openapi.data.ActivityApprovalRequestDTO
import com.hc360.openapi.data.AdminRequestStatusDTO
import com.hc360.openapi.data.EnumEventTypeDTO
import com.hc360.openapi.data.UnifiedUserActivitiesResponseDTO
import converter.toContentCategory
import events.toEventTaskType
import mappers.toFrequency
import mappers.toStatus
import mappers.toTask
import rewards.RewardMapper

/**
 * An activity or platform activity of the user's program (isActivity false marks a platform
 * activity). Nothing is waiting to be sent yet, so sendProof is null; a gatekeeper is required.
 */
fun UnifiedUserActivitiesResponseDTO.toActivity(): Activity2 = Activity2(
    id = id,
    name = name,
    description = description,
    reward = reward?.let(RewardMapper::toReward),
    task = task?.toTask(),
    status = status.toStatus(),
    endDate = DateUtils.parseOrNull(endDate),
    hasMaxPending = hasMaxPending ?: false,
    submissionFrequency = submissionFrequency?.toFrequency() ?: Frequency.ONCE,
    maxSubmissions = maxSubmissions,
    totalSubmitted = totalsSubmissions,
    canDo = canDo,
    proof = proof.map { it.toApprovalRequest() },
    sendProof = null,
    isRequired = isGateKeeper ?: false,
    isRecommended = isRecommended ?: false,
    isPlatform = !isActivity,
    proofDescriptionRequired = proofDescriptionRequired ?: false,
    proofFileRequired = proofFileRequired ?: false,
    contentCategories = (categories ?: listOf(primaryCategory)).map { it.toContentCategory() },
    categoryIcon = categoryIcon?.path,
)

fun ActivityApprovalRequestDTO.toApprovalRequest(): ActivityApprovalRequest = ActivityApprovalRequest(
    createdAt = DateUtils.parseOrNull(createdAt),
    id = id,
    resolveDate = DateUtils.parseOrNull(resolveDate),
    status = when (status) {
        AdminRequestStatusDTO.AdminRequestStatusApproved -> AdminRequestStatus.APPROVED
        AdminRequestStatusDTO.AdminRequestStatusPending -> AdminRequestStatus.PENDING
        AdminRequestStatusDTO.AdminRequestStatusDeclined -> AdminRequestStatus.DECLINED
    },
    submitDate = DateUtils.parseOrNull(submitDate),
    updatedAt = DateUtils.parseOrNull(updatedAt),
    additionalInfo = additionalInfo,
    denialReason = denialReason,
    proofDescription = proofDescription,
    proofPath = proofPath,
)

/**
 * The task type of any of the backend's task enums (activity, tracking, challenge...): they all
 * carry the same wire names as the event types, e.g. "steps" or "sleep_time".
 */
fun taskTypeOf(wireName: String): TaskType =
    EnumEventTypeDTO.values().first { it.toString() == wireName }.toEventTaskType()
