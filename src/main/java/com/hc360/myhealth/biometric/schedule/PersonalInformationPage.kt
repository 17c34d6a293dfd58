package com.hc360.myhealth.biometric.schedule

import androidx.compose.runtime.Composable
import app.schedule.state.ScheduleBeldaZaViewState
import app.schedule.state.ScheduleEvent
import com.hc360.myhealth.biometric.schedule.content.PersonalInformationContent

private class PersonalInformationPage(
    private val onEvent: (ScheduleEvent) -> Unit, private val onAction: (ScheduleEvent) -> Unit
) : @Composable (ScheduleBeldaZaViewState) -> Unit {
    @Composable
    override fun invoke(viewState: ScheduleBeldaZaViewState) {
        // Unlike the other pages, this one takes a second callback, onAction, passed through
        // alongside onEvent.
        PersonalInformationContent(viewState, onEvent, onAction)
    }
}
