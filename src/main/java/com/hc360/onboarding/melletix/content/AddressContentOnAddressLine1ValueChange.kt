/*
 * Turns a new first street line into an UpdateAction. The held view state is copied with only
 * userEditable.address1 replaced, paired with screen, and handed to onValueChange.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.onboarding.melletix.MelleTixScreen
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

internal class AddressContentOnAddressLine1ValueChange(
    private val state: MelleTixViewState,
    private val onValueChange: (UpdateAction) -> Unit,
    private val screen: MelleTixScreen
) : Function1<Any?, Any?> {
    /**
     * Untyped entry point: a null or non-String argument makes the cast throw, and otherwise it
     * forwards and returns Unit.
     */
    override fun invoke(p0: Any?): Any? {
        invoke(
            p0 as String
        )
        return Unit
    }

    operator fun invoke(p0: String) {
        onValueChange(UpdateAction(screen, state.copy(userEditable = state.userEditable.copy(address1 = p0))))
    }

}
