/*
 * Describes one reward transaction: its amount, reward and content types, display text and
 * gatekeeper or recommended flags.
 */
package app.account

import com.hc360.entities.ContentReferenceType
import com.hc360.entities.RewardType
import com.hc360.entities.TaskType
import java.util.Date
import java.util.UUID

data class RewardTransaction(
    val id: UUID, val rewardType: RewardType, val amount: Float,
    val contentReferenceType: ContentReferenceType, val taskType: TaskType?, val displayText: String,
    val date: Date?, val isGatekeeper: Boolean, val isRecommended: Boolean, val categoryIcon: String?
)
