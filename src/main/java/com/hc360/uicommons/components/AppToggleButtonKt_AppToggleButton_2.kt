package com.hc360.uicommons.components

import G.f0_2

internal class AppToggleButtonKt_AppToggleButton_2(
    private val modifier: Q.l_2,
    private val selectedStatus: Boolean,
    private val badgeCount: Int?,
    private val statusListId: String,
    private val status: List<String>,
    private val onClick: (String) -> Unit,
    private val changed: Int
) : Function2<G.h, Int, Unit> {
    /**
     * Calls AppToggleButton again with the captured arguments. changed is ORed with 1 before
     * f0_2.a, so bit 0 is always set.
     */
    override fun invoke(composer: G.h, flags: Int): Unit {
        AppToggleButton(
            modifier,
            selectedStatus,
            badgeCount,
            statusListId,
            status,
            onClick,
            composer,
            f0_2.a(changed or 1)
        )
    }
}
