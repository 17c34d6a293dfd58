package com.hc360.rewards.progress.detail

/** Injects RewardsProgressDetailFragment; the fragment component implements it (injectRewardsProgressDetailFragment). */
interface RewardsProgressDetailFragmentInjector {
    fun injectRewardsProgressDetailFragment(fragment: RewardsProgressDetailFragment)
}
