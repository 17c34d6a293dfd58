/*
 * Collects the gatekeeper activities, activities, challenges and pathways as separate lists.
 */
package app.account

import com.hc360.entities.Challenge
import com.hc360.entities.PathwayDetails

data class UserRewardCapContent (
    val healthContent: List<GatekeeperActivity>,
    val activities: List<Activity2>,
    val challenges: List<Challenge>,
    val pathways: List<PathwayDetails>
) {
    companion object {

        /**
         * The mock holds four empty lists, so callers get no items rather than nulls.
         */
        val mock = UserRewardCapContent(emptyList(), emptyList(), emptyList(), emptyList())
    }
}
