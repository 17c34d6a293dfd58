/*
 * Wraps BottomSheetConfirmDeleteAccount as a composable object that stores the loading flag,
 * chosen date and confirm callback and forwards them on each invoke.
 */
package com.hc360.profile.settings.deleteaccount

import androidx.compose.runtime.Composable
import app.deleteaccount.DeleteAccountEvent
import java.util.Date

class BottomSheetConfirmContent(
    private val isLoading: Boolean,
    private val dateSelected: Date,
    private val onConfirm: (DeleteAccountEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isLoading is passed through as showSheet.
        BottomSheetConfirmDeleteAccount(
            showSheet = isLoading,
            date = dateSelected,
            onConfirm = onConfirm
        )
    }

}
