package com.hc360.uicommons.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A [DisposableEffect] that observes changes to a [LifecycleOwner]'s lifecycle and executes the
 * provided [onEvent] callback whenever the lifecycle changes.
 */
@Composable
fun OnLifecycleEvent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    // Holds the latest onEvent so a new lambda on recomposition doesn't restart the effect.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner: a new owner removes the observer from the old lifecycle and adds one to
    // the new.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = OnLifecycleEventObserver(eventHandler)

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * A [DisposableEffect] that executes [action] whenever the [LifecycleOwner] resumes.
 */
@Composable
fun OnResume(action: () -> Unit) {
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            action()
        }
    }
}
