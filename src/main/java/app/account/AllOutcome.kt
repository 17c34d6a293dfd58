/*
 * Immutable value holding one outcome: amount as text, a reward currency type, a risk-level
 * condition, and whether it was rewarded.
 */
package app.account

import com.hc360.entities.ContentReferenceType
import com.hc360.entities.RewardType
import com.hc360.entities.RiskLevelType

data class AllOutcome(
    val amount: String,
    val condition: String,
    val conditionValue: RiskLevelType,
    val currency: RewardType,
    val isRewarded: Boolean,
    val name: String,
    val sourceId: String,
    val type: ContentReferenceType
)
