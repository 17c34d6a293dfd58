package app.participants

import com.hc360.challenge.participants.ParticipantsFragment

/**
 * Injects ParticipantsFragment; implemented by the app's fragment component.
 */
interface ParticipantsComponent {
    fun injectParticipantsFragment(fragment: ParticipantsFragment)
}
