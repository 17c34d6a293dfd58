package di

import com.hc360.challenge.detail.map.ChallengeMapFragment

/**
 * Injects the map-race fragment (its assisted factory); the fragment component implements it.
 */
interface ChallengeGeneratedInjector {
    fun injectChallengeMapFragment(fragment: ChallengeMapFragment)
}
