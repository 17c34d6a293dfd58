package common

import com.hc360.myprogram.challenges.detail.AllChallengesFragment

/**
 * Injects AllChallengesFragment; implemented by the app's fragment component.
 */
interface GeneratedComponent {
    fun injectAllChallengesFragment(fragment: AllChallengesFragment)
}
