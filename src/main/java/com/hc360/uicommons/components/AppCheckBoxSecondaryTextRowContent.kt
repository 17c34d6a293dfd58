package com.hc360.uicommons.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * CheckBoxWithText 行内显示的次要 CheckBox（使用默认 modifier）。
 */
internal class AppCheckBoxSecondaryTextRowContent(private val `$checked`: Boolean, private val `$content`: (Boolean) -> Unit, private val `$$changed`: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(`$this$CheckBoxWithText`: RowScope, `$composer`: Composer, `$changed`: Int) {
        // 0x51 tests the force bit and the second slot; the RowScope receiver's flags are not
        // examined.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Same shift as the outer call: checked and onCheckedChange flags move down 6 bits.
            // Modifier is left to its default through mask 1.
            AppCheckBoxSecondary(null, `$checked`, `$content`, `$composer`, `$$changed` shr 6 and 0x3f0, 1)
        }
    }
}
