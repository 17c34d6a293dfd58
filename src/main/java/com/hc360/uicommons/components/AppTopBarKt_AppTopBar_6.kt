package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
internal class AppTopBarKt_AppTopBar_6(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val navigationIcon: Function2<Composer, Int, Unit>,
    private val actionEnabled: Boolean,
    private val onActionClick: Function2<Composer, Int, Unit>,
    private val navigationIconPadding: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        // If flags masked with 0xB equal 0x2 and d0() is true, only w0() runs and AppTopBarLayout
        // is not called.
        if ((flags and 0xB) == 0x2 && (composer as Composer).d0()) {
            (composer as Composer).w0()
            return
        }
        AppTopBarLayout(
            modifier,
            backgroundColor,
            navigationIcon,
            actionEnabled,
            onActionClick,
            navigationIconPadding,
            changed,
            composer
        )
    }
}
