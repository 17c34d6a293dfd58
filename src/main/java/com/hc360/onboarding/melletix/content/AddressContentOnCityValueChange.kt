/*
 * Reports a city edit as an UpdateAction. The held state is copied with only userEditable.city
 * changed, and the result goes to onValueChange along with screen.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.onboarding.melletix.MelleTixScreen
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

internal class AddressContentOnCityValueChange(
    private val state: MelleTixViewState,
    private val onValueChange: (UpdateAction) -> Unit,
    private val screen: MelleTixScreen
) : Function1<Any?, Any?> {
    /**
     * A null or non-String argument fails the cast. Otherwise the string goes to the typed invoke
     * and Unit is returned.
     */
    override fun invoke(p0: Any?): Any? {
        invoke(
            p0 as String
        )
        return Unit
    }

    operator fun invoke(it: String) {
        onValueChange(UpdateAction(screen, state.copy(userEditable = state.userEditable.copy(city = it))))
    }

}
