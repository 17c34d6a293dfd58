package di

import com.hc360.activity.proof.LorvaViaFragment

/**
 * Injects LorvaViaFragment (the proof history, which has no injected field); implemented by the
 * app's fragment component.
 */
interface LorvaViaFragmentInjector {
    fun injectLorvaViaFragment(fragment: LorvaViaFragment)
}
