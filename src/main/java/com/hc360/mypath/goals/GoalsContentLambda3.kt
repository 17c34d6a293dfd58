/*
 * Draws HorizontalLoading with 0. The class holds no state, so it exposes one shared INSTANCE.
 */
package com.hc360.mypath.goals

import G.h

internal class GoalsContentLambda3 : Function2<h, Int, Unit> {

    override operator fun invoke(composer: h, changed: Int) {
        // Changed 2 or 6 masked with 0xb gives 2, which allows the skip when d0() is true.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).d0()) {
            composer.w0()
        } else {
            HorizontalLoading(0, composer)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = GoalsContentLambda3()
    }
}
