package app.rewards2

import com.hc360.rewards.mall.RewardMallFragment

/**
 * Injects RewardMallFragment; implemented by the app's fragment component.
 */
interface RewardMallFragment_GeneratedInjector {
    fun injectRewardMallFragment(fragment: RewardMallFragment)
}
