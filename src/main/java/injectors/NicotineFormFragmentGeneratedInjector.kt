package injectors

import com.hc360.myhealth.nicotine.NicotineFormFragment

/** The fragment component's injection of the nicotine attestation fragment. */
interface NicotineFormFragmentGeneratedInjector {
    fun injectNicotineFormFragment(fragment: NicotineFormFragment)
}
