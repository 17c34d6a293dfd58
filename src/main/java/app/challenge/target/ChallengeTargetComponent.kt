package app.challenge.target

import com.hc360.challenge.detail.target.ChallengeTargetFragment

/**
 * Injects ChallengeTargetFragment; implemented by the app's fragment component.
 */
interface ChallengeTargetComponent {
    fun injectChallengeTargetFragment(fragment: ChallengeTargetFragment)
}
