package biometricoutcomes

import com.hc360.myhealth.myhealthcheckscore.outcomes.AllBiometricOutcomesFragment

/**
 * What the fragment component does for the all-biometric-outcomes screen when it is attached
 * (Hilt_AllBiometricOutcomesFragment casts the component to this).
 */
interface FragmentInjector {
    fun injectAllBiometricOutcomesFragment(fragment: AllBiometricOutcomesFragment)
}
