/*
 * Click event on a rewards progress entry, identified by a nullable rule id. A null id hashes to 0
 * and equals any other event with a null id.
 */
package app.rewards

class RewardsProgressClick(
    val ruleId: String?
) : RewardClickEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RewardsProgressClick

        if (ruleId != other.ruleId) return false

        return true
    }

    override fun hashCode(): Int {
        return ruleId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnRewardsProgressClick(ruleId=$ruleId)"
    }
}
