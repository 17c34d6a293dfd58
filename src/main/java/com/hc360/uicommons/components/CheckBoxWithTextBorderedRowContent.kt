/*
 * Wraps a ComposableLambda as RowScope content, either skipping its group or invoking it with bits
 * taken from the outer change mask.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * 带边框 CheckBox 行内内容：把外层传入的 content 以下移后的变更掩码调用。
 */
internal class CheckBoxWithTextBorderedRowContent(private val `$$changed`: Int, private val `$content`: ComposableLambda) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(`$this$CheckBoxWithText`: RowScope, `$composer`: Composer, `$changed`: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6, and skipping needs exactly bit 4 of them: changed 16
        // skips when the composer allows, 17 does not.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Shifts the captured outer mask right by 21 and keeps bits 1 to 3, so 0xE00000
            // becomes 7 and then 6.
            val `$dirty$iv` = `$$changed` shr 21 and 0xe
            `$content`.invoke(`$composer`, `$dirty$iv`)
        }
    }
}
