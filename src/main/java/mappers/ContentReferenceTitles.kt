package mappers

import com.hc360.entities.ContentReferenceType
import com.hc360.tracking.R

/** The reference kinds that pay out points, named in the tracking screen's eligibility notes. */
val REWARD_REFERENCE_TYPES: Set<ContentReferenceType> = setOf(
    ContentReferenceType.REWARD_HISTORY,
    ContentReferenceType.REDEEM_REWARD,
    ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC,
    ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER,
)

/** The name an eligibility note gives a reference kind. */
fun contentReferenceTitleRes(type: ContentReferenceType): Int = when (type) {
    ContentReferenceType.REWARD_HISTORY -> R.string.reward_history
    ContentReferenceType.REDEEM_REWARD -> R.string.reward_mall
    ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC, ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER -> R.string.health_outcomes
    else -> R.string.reward
}
