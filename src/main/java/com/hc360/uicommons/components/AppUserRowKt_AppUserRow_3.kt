package com.hc360.uicommons.components

import G.f0_2
import com.hc360.entities.UserStatus

internal class AppUserRowKt_AppUserRow_3(
    private val modifier: Q.l_2,
    private val colleagueStatus: UserStatus,
    private val displayName: String,
    private val secondaryText: String,
    private val onClick: String,
    private val showMe: Boolean,
    private val changed: Int,
    private val default: Int
) : Function2<G.h, Int, Unit> {
    override fun invoke(composer: G.h, flags: Int): Unit {
        // Calls AppUserRow again with the captured values. changed has bit 0 forced on before
        // f0_2.a, and default passes through unchanged.
        AppUserRow(
            modifier,
            colleagueStatus,
            displayName,
            secondaryText,
            onClick,
            showMe,
            composer,
            f0_2.a(changed or 1),
            default
        )
    }
}
