package app.challenge.create

import com.hc360.challenge.create.CreateChallengeFragment

/**
 * Injects the create-challenge wizard's fragment; the fragment component implements it.
 */
interface CreateChallengeComponent {
    fun injectCreateChallengeFragment(fragment: CreateChallengeFragment)
}
