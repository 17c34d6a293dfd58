/*
 * Writes each boolean it receives straight into the given state. The dialog content uses it for
 * the consent checkbox.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.MutableState

internal class TestKitVisibilityChange(
    private val dialogVisibleState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(affirmedVisible: Boolean) {
        dialogVisibleState.value = affirmedVisible
    }
}
