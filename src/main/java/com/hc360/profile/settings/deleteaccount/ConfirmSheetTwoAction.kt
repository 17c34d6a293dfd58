package com.hc360.profile.settings.deleteaccount

import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.SheetState

/**
 * Sends [SheetState.STATE_TWO] to [onConfirm] when invoked.
 *
 * @property onConfirm Callback that receives the sheet event.
 */
class ConfirmSheetTwoAction(val onConfirm: (DeleteAccountEvent) -> Unit) : () -> Unit {
    /**
     * Sends only the fixed sheet-state event; no data from the sheet goes with it.
     */
    override fun invoke() {
        onConfirm(SheetState.STATE_TWO)
    }
}
