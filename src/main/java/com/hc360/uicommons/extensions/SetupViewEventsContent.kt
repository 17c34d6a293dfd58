/*
 * Composable that calls the fragment's SetupViewEvents extension with the event flow, so it fits
 * where a composable lambda is expected.
 */
package com.hc360.uicommons.extensions

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.flow.Flow

class SetupViewEventsContent(
    private val fragment: Fragment,
    private val flow: Flow<ScheduleEvent>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = fragment.SetupViewEvents(flow)
}
