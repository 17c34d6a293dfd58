package com.hc360.myhealth.biometric.schedule

/** The fragment component's injection of the screening scheduling fragment. */
interface ScheduleBeldaZaFragmentInjector {
    fun injectScheduleBeldaZaFragment(fragment: ScheduleBeldaZaFragment)
}
