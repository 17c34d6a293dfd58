package com.hc360.uicommons.components

import androidx.compose.runtime.Composer

/**
 * AppCheckBoxSecondaryText 中使用默认 modifier 的次要 CheckBox。
 */
internal class AppCheckBoxSecondaryTextNullLabel(private val `$checked`: Boolean, private val `$content`: (Boolean) -> Unit, private val `$$changed`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skips only if the force bit is clear, nothing changed, and skipping is allowed.
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Default mask 1 marks modifier, the first parameter, as defaulted, so the null passed
            // here is not used as the modifier.
            AppCheckBoxSecondary(null, `$checked`, `$content`, `$composer`, `$$changed` shr 6 and 0x3f0, 1)
        }
    }
}
