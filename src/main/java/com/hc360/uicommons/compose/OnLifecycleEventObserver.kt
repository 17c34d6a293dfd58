/*
 * Forwards each lifecycle event to whatever function the State currently holds, so a swapped
 * handler takes effect without re-registering the observer.
 */
package com.hc360.uicommons.compose

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class OnLifecycleEventObserver(
    private val onEvent: State<(LifecycleOwner, Lifecycle.Event) -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent.value(source, event)
    }
}
