/*
 * Holds the uiState, both callbacks and the changed flags, then rebuilds the
 * PersonalInformationContent call from them whenever it is invoked with a Composer.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.schedule.state.ScheduleBeldaZaViewState

internal class PersonalInformationContentLambda(
    private val uiState: ScheduleBeldaZaViewState,
    private val onAction: (Any) -> Unit,
    private val onPhoneNumberValueChange: (String) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The Composer argument is passed through, and the saved flags get their lowest bit set
        // first.
        PersonalInformationContent(
            uiState,
            onAction,
            onPhoneNumberValueChange,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
