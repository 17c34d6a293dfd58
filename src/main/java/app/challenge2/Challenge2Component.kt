package app.challenge2

import com.hc360.challenge.detail.relay.ChallengeRelayFragment

/**
 * Injects ChallengeRelayFragment; implemented by the app's fragment component.
 */
interface Challenge2Component {
    fun injectChallengeRelayFragment(fragment: ChallengeRelayFragment)
}
