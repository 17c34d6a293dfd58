/*
 * Composable page adapter that renders PersonalInformationContent for the given view state,
 * passing through an untyped event callback and a string-based action callback.
 */
package com.hc360.myhealth.biometric.schedule

import androidx.compose.runtime.Composable
import app.schedule.state.ScheduleBeldaZaViewState
import com.hc360.myhealth.biometric.schedule.content.PersonalInformationContent

private class PersonalInformationPage(
    private val onEvent: (Any) -> Unit, private val onAction: (String) -> Unit
) : @Composable (ScheduleBeldaZaViewState) -> Unit {
    @Composable
    override fun invoke(viewState: ScheduleBeldaZaViewState) {
        PersonalInformationContent(viewState, onEvent, onAction)
    }
}
