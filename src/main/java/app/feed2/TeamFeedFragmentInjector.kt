package app.feed2

import com.hc360.mycommunity.groups.feed.TeamFeedFragment

/**
 * Injects TeamFeedFragment's assisted view-model factory; implemented by the app's fragment component.
 */
interface TeamFeedFragmentInjector {
    fun injectTeamFeedFragment(fragment: TeamFeedFragment)
}
