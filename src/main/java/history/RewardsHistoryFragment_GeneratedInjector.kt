package history

import com.hc360.rewards.rewardshistory.RewardsHistoryFragment

/**
 * Injects RewardsHistoryFragment; implemented by the app's fragment component.
 */
interface RewardsHistoryFragment_GeneratedInjector {
    fun injectRewardsHistoryFragment(fragment: RewardsHistoryFragment)
}
