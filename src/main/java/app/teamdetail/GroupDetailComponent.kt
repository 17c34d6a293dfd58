package app.teamdetail

import com.hc360.mycommunity.groups.detail.GroupDetailFragment

/**
 * Injects GroupDetailFragment's assisted view-model factory; implemented by the app's fragment component.
 */
interface GroupDetailComponent {
    fun injectGroupDetailFragment(fragment: GroupDetailFragment)
}
