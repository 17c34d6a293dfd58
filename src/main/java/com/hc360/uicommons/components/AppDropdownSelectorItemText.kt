/*
 * Turns a dropdown item into its display text inside its own replaceable composition group,
 * falling back to an empty string.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class AppDropdownSelectorItemText(
    private val itemToString: (Any?, Composer, Int) -> String?,
    private val changed: Int,
) : Lambda<String>(3), (Any?, Composer, Int) -> String {
    override fun invoke(it: Any?, composer: Composer, changedValue: Int): String {
        composer.startReplaceableGroup(-2052886240)
        // A null item skips itemToString entirely, and a null result from it also becomes "", so
        // the caller always gets a non-null String.
        val string = (if (it == null) {
            null
        } else {
            itemToString.invoke(it, composer, changed shr 15 and 0x78)
        }) ?: ""
        // The group opened above has to be closed before returning, or later composition calls
        // would land inside it.
        composer.endReplaceableGroup()
        return string
    }
}
