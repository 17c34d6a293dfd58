/*
 * Navigation action to the rewards progress detail screen that passes the rule id as a string
 * argument. Equality and hash code use only the rule id.
 */
package app.rewards

import android.os.Bundle
import androidx.navigation.NavDirections

class RewardsProgressDetailAction(
    private val ruleId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_rewards_progress_detail_fragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // A null rule id is still written, so the "ruleId" key is present with a null value.
        result.putString("ruleId", this.ruleId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RewardsProgressDetailAction

        if (ruleId != other.ruleId) return false

        return true
    }

    override fun hashCode(): Int {
        return ruleId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionRewardsProgressDetailFragment(ruleId=$ruleId)"
    }
}
