package goaldetail

import com.hc360.mypath.goals.detail.GoalFragment

/** Injects GoalFragment; implemented by the app's fragment component. */
interface GoalComponent {
    fun injectGoalFragment(fragment: GoalFragment)
}
