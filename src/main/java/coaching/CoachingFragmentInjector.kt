package coaching

import com.hc360.coaching.CoachingFragment

/**
 * Injects CoachingFragment; implemented by the app's fragment component.
 */
internal interface CoachingFragmentInjector {
    fun injectCoachingFragment(fragment: CoachingFragment)
}
