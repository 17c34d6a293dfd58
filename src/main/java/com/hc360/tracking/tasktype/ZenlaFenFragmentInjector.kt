package com.hc360.tracking.tasktype

/** Injects ZenlaFenFragment; the fragment component implements it (injectZenlaFenFragment). */
interface ZenlaFenFragmentInjector {
    fun injectZenlaFenFragment(fragment: ZenlaFenFragment)
}
