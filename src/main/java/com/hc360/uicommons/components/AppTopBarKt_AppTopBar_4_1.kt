package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
internal class AppTopBarKt_AppTopBar_4_1(
    private val disabled: Boolean,
    private val visible: Boolean,
    private val icon: Int,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if ((flags and 0xB) == 0x2 && (composer as Composer).d0()) {
            (composer as Composer).w0()
            return
        }
        // Repacks changed for AppTextButton: bits 25–27 go to 4–6, bits 22–24 go to 7–9, and bits
        // 19–21 go to 16–18. No other bits are kept.
        val shiftedDisabled = (changed shr 21) and 0x70
        val shiftedIcon = (changed shr 15) and 0x380
        val shiftedIconRes = (changed shr 3) and 0x70000
        val combined = shiftedDisabled or shiftedIcon or shiftedIconRes
        AppTextButton(
            null,
            disabled,
            visible,
            null,
            icon,
            onClick,
            composer,
            combined,
            9
        )
    }
}
