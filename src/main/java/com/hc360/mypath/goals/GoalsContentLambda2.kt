/*
 * Has the same body as GoalsContentLambda1: a Dimens.getDp16() spacer in a lazy list item, with
 * one stateless INSTANCE shared by every caller.
 */
package com.hc360.mypath.goals

import G.h
import Q.j_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.theme.Dimens
import util.MathUtils

internal class GoalsContentLambda2 : Function3<LazyItemScope, h, Int, Unit> {

    override operator fun invoke(scope: LazyItemScope, composer: h, changed: Int) {
        // For example, changed 18 masked with 0x51 gives 16, which allows the skip. Changed 17
        // stays 17 and draws the spacer.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.d_2).d0()) {
            composer.w0()
        } else {
            MathUtils.spacer(composer, u_2.k(j_2.b, Dimens.getDp16()))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = GoalsContentLambda2()
    }
}
