package com.hc360.profile.settings.deleteaccount

import androidx.compose.runtime.Composable

/**
 * Error content for the delete account bottom sheet.
 */
class BottomSheetErrorContent() : @Composable () -> Unit {
    /**
     * Takes no state, so every instance renders the same content.
     */
    @Composable
    override fun invoke() {
        BottomSheetErrorDeleteAccount()
    }
}
