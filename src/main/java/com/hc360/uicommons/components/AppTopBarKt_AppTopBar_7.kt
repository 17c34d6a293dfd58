package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

internal class AppTopBarKt_AppTopBar_7(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val actionEnabled: Boolean,
    private val navigationIcon: Function2<Composer, Int, Unit>,
    private val title: String,
    private val actionText: Function2<Composer, Int, Unit>,
    private val centerAligned: Boolean,
    private val changed: Int,
    private val changed1: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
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
            changed1
        )
    }
}
