/*
 * Describes one outcome's reward range in a currency, using string amounts and conditions, an
 * optional rewarded amount and condition, and the referenced content's id and type.
 */
package app.account

import com.hc360.entities.ContentReferenceType
import com.hc360.entities.RewardType

data class OutcomeSummary(
    val currency: RewardType,
    val maxCondition: String,
    val minCondition: String,
    val maxAmount: String,
    val minAmount: String,
    val name: String,
    val rewardedAmount: String?,
    val rewardedCondition: String?,
    val sourceId: String,
    val type: ContentReferenceType
)
