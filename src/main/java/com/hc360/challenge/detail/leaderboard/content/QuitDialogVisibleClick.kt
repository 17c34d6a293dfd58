/*
 * Click callback that writes true into the captured MutableState; it never sets it back to false.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.MutableState

internal class QuitDialogVisibleClick(private val visible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visible.value = true
    }
}
