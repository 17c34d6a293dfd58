package com.hc360.myhealth.fax

/** The fragment component's injection of the fax form fragment (its assisted factory). */
interface FaxFormFragmentInjector {
    fun injectFaxFormFragment(fragment: FaxFormFragment)
}
