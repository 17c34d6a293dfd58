package com.hc360.uicommons.components

import androidx.compose.runtime.Composer

/**
 * AppCheckBoxPrimaryText 中不带 modifier 的主要 CheckBox。
 */
internal class AppCheckBoxPrimaryTextNullLabel(private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$$changed`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skips only when the force bit is clear, the parameter slot reports no change, and the
        // composer allows skipping.
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Shifting right by 6 and masking 0x3f0 moves the outer checked and onCheckedChange
            // flags into this call's slots. For example, 0x1c00 becomes 0x70. The modifier slot
            // stays zero because null is passed.
            AppCheckBoxPrimary(null, `$checked`, `$onCheckedChange`, `$composer`, `$$changed` shr 6 and 0x3f0)
        }
    }
}
