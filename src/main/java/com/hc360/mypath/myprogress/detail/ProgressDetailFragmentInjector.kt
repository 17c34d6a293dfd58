package com.hc360.mypath.myprogress.detail

/** Injects ProgressDetailFragment; the fragment component implements it. */
interface ProgressDetailFragmentInjector {
    fun injectProgressDetailFragment(fragment: ProgressDetailFragment)
}
