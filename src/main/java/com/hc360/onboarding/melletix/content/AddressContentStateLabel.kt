package com.hc360.onboarding.melletix.content

import G.h

// Shows a state entry of the dropdown as its own text
internal object AddressContentStateLabel : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return invoke(
            p0 as String,
            p1 as h
        )
    }

    /**
     * Returns the entry unchanged, so each dropdown item reads exactly as its string in
     * availableStates.
     */
    operator fun invoke(it: String, composer: h): String {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.E0(-1264338101)
        composerImpl.J(false)
        return it
    }

}
