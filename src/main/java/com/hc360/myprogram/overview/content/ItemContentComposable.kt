/*
 * Captures every itemContent argument so the row can be drawn again later from a Composer
 * callback.
 */
package com.hc360.myprogram.overview.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ItemContentComposable(
    private val iconRes: Int,
    private val title: String,
    private val subtitle: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Sets the lowest bit of the flags captured at creation, then passes them through
        // updateChangedFlags before itemContent receives them.
        val i = changedFlags or 0x1
        val tmpChanged = updateChangedFlags(i)

        itemContent(
            iconRes = iconRes,
            title = title,
            subtitle = subtitle,
            modifier = modifier,
            enabled = enabled,
            composer = composer,
            changed = tmpChanged
        )
    }
}
