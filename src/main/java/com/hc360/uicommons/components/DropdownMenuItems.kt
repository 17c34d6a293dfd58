package com.hc360.uicommons.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

internal class DropdownMenuItems(
    private val items: List<Any?>,
    private val itemToString: (Any?, Composer, Int) -> String,
    private val changed: Int,
    private val onSelect: (Any?) -> Unit,
    private val expanded: MutableState<Boolean>,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changedValue: Int
    ) {
        if ((changedValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Adds one DropdownMenuItem per entry, in list order. An empty list gives an empty
            // menu, and duplicate entries each get their own row.
            for (item in items) {
                // Labels are computed during composition, so itemToString runs again each time
                // this menu recomposes.
                val str = itemToString.invoke(
                    item,
                    composer,
                    changed shr 15 and 0x78
                )
                DropdownMenuItem(
                    DropdownItemClickAction(onSelect, item, expanded),
                    null,
                    false,
                    null,
                    null,
                    composableLambda(
                        composer,
                        432862226,
                        DropdownItemLabel(str)
                    ),
                    composer,
                    196608
                )
            }
        }
    }
}
