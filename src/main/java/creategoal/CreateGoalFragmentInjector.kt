package creategoal

import com.hc360.mypath.goals.create.CreateGoalFragment

/** Injects CreateGoalFragment; the fragment component implements it. */
interface CreateGoalFragmentInjector {
    fun injectCreateGoalFragment(fragment: CreateGoalFragment)
}
