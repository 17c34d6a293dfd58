/*
 * Has the same body as GoalsContentLambda3: it draws HorizontalLoading with 0 through one
 * stateless INSTANCE.
 */
package com.hc360.mypath.goals

import G.h

internal class GoalsContentLambda4 : Function2<h, Int, Unit> {

    override operator fun invoke(composer: h, changed: Int) {
        // Changed 3 masked with 0xb gives 3, so HorizontalLoading is always drawn.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).d0()) {
            composer.w0()
        } else {
            HorizontalLoading(0, composer)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = GoalsContentLambda4()
    }
}
