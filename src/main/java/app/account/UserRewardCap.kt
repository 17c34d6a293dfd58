/*
 * Describes a reward cap with its current and maximum amounts plus rule, content and reward types.
 */
package app.account

import com.hc360.entities.PointCapRuleContentType
import com.hc360.entities.PointCapRuleType
import com.hc360.entities.RewardType

data class UserRewardCap(
    val id: String,
    val name: String,
    val currentAmount: Int,
    val maxAmount: Int,
    val ruleType: PointCapRuleType,
    val contentType: PointCapRuleContentType,
    val rewardType: RewardType
) {
    companion object {

        /**
         * Sample custom point cap at 75 of 100, so three quarters used.
         */
        val mock = UserRewardCap("12345", "Custom Cap", 75, 100, PointCapRuleType.CUSTOM, PointCapRuleContentType.CUSTOM, RewardType.POINT)
    }
}
