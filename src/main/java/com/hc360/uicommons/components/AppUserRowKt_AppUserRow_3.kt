/*
 * Captures the arguments of one AppUserRow call and repeats that call when invoked, recomposing
 * the row with the same modifier, status, name, secondary text, onClick value and showMe flag.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.hc360.entities.UserStatus

internal class AppUserRowKt_AppUserRow_3(
    private val modifier: Modifier,
    private val colleagueStatus: UserStatus,
    private val displayName: String,
    private val secondaryText: String,
    private val onClick: String,
    private val showMe: Boolean,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppUserRow(
            modifier,
            colleagueStatus,
            displayName,
            secondaryText,
            onClick,
            showMe
        )
    }
}
