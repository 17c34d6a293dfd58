/*
 * One history entry: id, name, content and reward types, amount and date, gatekeeper and
 * recommended flags, with nullable task type and icon path.
 */
package app.account

import com.hc360.entities.ContentReferenceType
import com.hc360.entities.RewardType
import com.hc360.entities.TaskType
import java.util.Date
import java.util.UUID

data class History(
    val id: UUID,
    val name: String,
    val contentReferenceType: ContentReferenceType,
    val rewardType: RewardType,
    val amount: Float,
    val date: Date,
    val taskType: TaskType?,
    val isGateKeeper: Boolean,
    val isRecommended: Boolean,
    val iconPath: String?,
)
