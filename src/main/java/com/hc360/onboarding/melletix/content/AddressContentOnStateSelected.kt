/*
 * Reports a state pick as an UpdateAction. The held view state is copied with userEditable.state
 * set to the picked entry and passed with screen to onValueChange.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.onboarding.melletix.MelleTixScreen
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

internal class AddressContentOnStateSelected(
    private val state: MelleTixViewState,
    private val onValueChange: (UpdateAction) -> Unit,
    private val screen: MelleTixScreen
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        invoke(
            p0 as String
        )
        return Unit
    }

    /**
     * Every other userEditable field keeps the value it had in the state captured at construction.
     */
    operator fun invoke(it: String) {
        onValueChange(UpdateAction(screen, state.copy(userEditable = state.userEditable.copy(state = it))))
    }

}
