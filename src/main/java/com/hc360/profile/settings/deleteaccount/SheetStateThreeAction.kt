package com.hc360.profile.settings.deleteaccount

import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.SheetState

/**
 * Sends [SheetState.STATE_THREE] to [onConfirm] when invoked.
 *
 * @property onConfirm Callback that receives the sheet event.
 */
class SheetStateThreeAction(
    private val onConfirm: (DeleteAccountEvent) -> Unit
) : () -> Unit {
    /**
     * Forwards a fixed event, the same on every call, with no payload.
     */
    override fun invoke() {
        onConfirm(SheetState.STATE_THREE)
    }
}
