package com.hc360.uicommons.components

import G.f0_2

internal class AppTopBarKt_AppTopBar_5(
    private val modifier: Q.l_2,
    private val backgroundColor: Long,
    private val navigationIcon: Int?,
    private val onNavigationClick: () -> Unit,
    private val title: String,
    private val actionText: Int?,
    private val onActionClick: () -> Unit,
    private val actionEnabled: Boolean,
    private val centerAligned: Boolean,
    private val showDivider: Boolean,
    private val shouldRadius: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Function2<G.h, Int, Unit> {
    override fun invoke(composer: G.h, flags: Int): Unit {
        // Calls AppTopBar again with the captured values. Only changed has bit 0 forced on
        // (changed or 1). changed1 goes through f0_2.a unaltered, and default is passed as is.
        AppTopBar(
            modifier,
            backgroundColor,
            navigationIcon,
            onNavigationClick,
            title,
            actionText,
            onActionClick,
            actionEnabled,
            centerAligned,
            showDivider,
            shouldRadius,
            composer,
            f0_2.a(changed or 1),
            f0_2.a(changed1),
            default
        )
    }
}
