package com.hc360.uicommons.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import app.builders.ComposeUtils
import app.theme.AppTypography
internal class AppToggleButtonKt_AppToggleButton_1_2_1_1_2(
    private val colorState: State<Color>,
    private val status: String
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int): Unit {
        // If flags masked with 0x51 equal 0x10 and d0() is true, only w0() runs and no label is
        // drawn.
        if ((flags and 0x51) == 0x10 && (composer as Composer).d0()) {
            (composer as Composer).w0()
            return
        }
        val modifier: Modifier = u_2.d(Q.j_2.b)
        val textOverflow = A0.u_2.b()
        val composerImpl = composer as Composer
        val typography = ComposeUtils.getCompositionLocal(composerImpl, -1354070345) as AppTypography
        composerImpl.J(false)
        val body2: TextStyle = typography.getBody2()
        val alignmentState = TextAlign.a()
        // The color is read from colorState on every call, so a new state value recolors the label
        // when it is invoked again.
        val textColor = (colorState.value as Color).q()
        val centerAlignment = TextAlign(alignmentState)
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
