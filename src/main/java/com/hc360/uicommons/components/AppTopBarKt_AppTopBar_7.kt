package com.hc360.uicommons.components

import G.f0_2

internal class AppTopBarKt_AppTopBar_7(
    private val modifier: Q.l_2,
    private val backgroundColor: Long,
    private val actionEnabled: Boolean,
    private val navigationIcon: Function2<G.h, Int, Unit>,
    private val title: String,
    private val actionText: Function2<G.h, Int, Unit>,
    private val centerAligned: Boolean,
    private val changed: Int,
    private val changed1: Int
) : Function2<G.h, Int, Unit> {
    override fun invoke(composer: G.h, flags: Int): Unit {
        // Calls AppTopBarContent again with the captured values. changed gets bit 0 set before
        // f0_2.a, while changed1 is passed raw.
        AppTopBarContent(
            modifier,
            backgroundColor,
            actionEnabled,
            navigationIcon,
            title,
            actionText,
            centerAligned,
            composer,
            f0_2.a(changed or 1),
            changed1
        )
    }
}
