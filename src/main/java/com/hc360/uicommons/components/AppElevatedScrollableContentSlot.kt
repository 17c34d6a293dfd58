/*
 * Works the same skip-or-run way as the bottom-content slot, but the flags handed to content come
 * from bits nine and up of changed.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class AppElevatedScrollableContentSlot(
    private val changed: Int,
    private val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        // Skipping happens only when changedValue and 0xb is exactly 2, for example changedValue 2
        // or 6, and the composer also reports skipping.
        if ((changedValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, changed shr 9 and 0xe)
        }
    }
}
