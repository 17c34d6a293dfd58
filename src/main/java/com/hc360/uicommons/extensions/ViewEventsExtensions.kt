package com.hc360.uicommons.extensions

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.events.ShowToastMessage
import app.events.ShowToastMessageLocalizedDesc
import app.events.ToastMessage
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

/**
 * Collects the view model's [eventFlow] while composed: toasts are shown, navigation, back and
 * browser/pdf events go to [SetupViewEventsCollector]. The callers name the flow in several ways;
 * the first one given is used.
 */
@Composable
fun Fragment.setupViewEvents(
    eventFlow: Flow<*>? = null,
    viewEvents: Flow<*>? = null,
    events: Flow<*>? = null,
    event: Flow<*>? = null,
) {
    val flow = eventFlow ?: viewEvents ?: events ?: event ?: return
    LaunchedEffect(flow) {
        // One collection only: a channel's flow would share its events between two collectors.
        val scheduleEvents = flow.onEach { showToast(it) }.filterIsInstance<ScheduleEvent>()
        SetupViewEventsCollector(scheduleEvents, this@setupViewEvents)(this)
    }
}

@Composable
fun setupViewEvents(fragment: Fragment, eventFlow: Flow<*>) = fragment.setupViewEvents(eventFlow)

fun composeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
    fragment.composeView(content)

private fun Fragment.showToast(event: Any?) {
    val text = when (event) {
        is ShowToastMessage -> event.title
        is ShowToastMessageLocalizedDesc -> event.title
        is ToastMessage -> getString(event.messageRes)
        else -> return
    }
    context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}
