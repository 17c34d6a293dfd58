package com.hc360.uicommons.components

import G.D0
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import androidx.compose.runtime.d_2
import app.builders.ComposeUtils
import app.annotation.x_2
import app.theme.AppTypography
import v.J_2

internal class AppToggleButtonKt_AppToggleButton_1_2_1_1_2(
    private val colorState: D0<V.u_2>,
    private val status: String
) : Function3<J_2, G.h, Int, Unit> {
    override fun invoke(scope: J_2, composer: G.h, flags: Int): Unit {
        // If flags masked with 0x51 equal 0x10 and d0() is true, only w0() runs and no label is
        // drawn.
        if ((flags and 0x51) == 0x10 && (composer as d_2).d0()) {
            (composer as d_2).w0()
            return
        }
        val modifier: Q.l_2 = u_2.d(Q.j_2.b)
        val textOverflow = A0.u_2.b()
        val composerImpl = composer as d_2
        val typography = ComposeUtils.getCompositionLocal(composerImpl, -1354070345) as AppTypography
        composerImpl.J(false)
        val body2: x_2 = typography.getBody2()
        val alignmentState = A0.l_2.a()
        // The color is read from colorState on every call, so a new state value recolors the label
        // when it is invoked again.
        val textColor = (colorState.value as V.u_2).q()
        val centerAlignment = A0.l_2(alignmentState)
        T_2.b(
            status,
            modifier,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            centerAlignment,
            0L,
            textOverflow,
            false,
            1,
            0,
            null,
            body2,
            composer,
            48,
            3120,
            54776
        )
    }
}
