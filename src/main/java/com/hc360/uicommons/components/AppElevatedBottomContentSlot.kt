/*
 * Composable slot body that either skips when the composer allows it or runs the captured content
 * with flags taken from changed.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

internal class AppElevatedBottomContentSlot(
    private val changed: Int,
    private val content: ComposableLambda,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        if ((changedValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Example: changed = 0x30 gives 0x30 shr 3 = 6, and 6 and 0xe = 6, which is passed to
            // content.
            content.invoke(composer, changed shr 3 and 0xe)
        }
    }
}
