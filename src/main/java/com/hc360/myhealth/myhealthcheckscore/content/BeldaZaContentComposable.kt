/*
 * Holds a view state and two callbacks, one for actions and one for navigation, and on invoke
 * renders them through BeldaZaContent, passing each value unchanged as the matching named
 * argument.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesAction
import app.form.BeldaZaViewState
import androidx.navigation.NavDirections

internal class BeldaZaContentComposable(
    private val state: BeldaZaViewState,
    private val onAction: (BiometricOutcomesAction) -> Unit,
    private val onNavigate: (NavDirections) -> Unit,
) {
    @Composable
    operator fun invoke() {
        BeldaZaContent(
            state = state,
            onAction = onAction,
            onNavigate = onNavigate,
        )
    }
}
