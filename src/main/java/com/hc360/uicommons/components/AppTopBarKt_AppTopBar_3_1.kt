package com.hc360.uicommons.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
internal class AppTopBarKt_AppTopBar_3_1(
    private val navigationIcon: Int,
    private val changed: Int,
    private val onBack: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if ((flags and 0xB) == 0x2 && (composer as Composer).d0()) {
            (composer as Composer).w0()
            return
        }

        val semanticsModifier = o0.k_2.b(Q.j_2.b, false, AppTopBarKt_AppTopBar_3_1_1)
        val textAlignment = TextAlign.a()
        val textAlign = TextAlign(textAlignment)
        // Moves bits 10–12 of changed to bits 13–15. Every other flag bit passed to appLinkText is
        // zero.
        val shift = changed shl 3
        val focusFlags = shift and 0xE000

        appLinkText(
            semanticsModifier,
            navigationIcon,
            null,
            textAlign,
            onBack,
            composer,
            focusFlags,
            4
        )
    }
}
