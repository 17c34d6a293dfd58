package challenge

import com.hc360.challenge.detail.map.ChallengeMapFragment

/**
 * The map-race fragment's injector as its Hilt base first casts the component to; the fragment
 * component implements it.
 */
interface ChallengeMapFragmentGeneratedInjector {
    fun injectChallengeMapFragment(fragment: ChallengeMapFragment)
}
