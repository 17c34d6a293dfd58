package com.hc360.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.events.AppEventBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * BroadcastReceiver that listens for locale/language change events and
 * notifies app-wide via [AppEventBus].
 *
 * Emits a [Unit] event on [AppEventBus.getLocaleChanged] whenever the system
 * broadcasts [Intent.ACTION_LOCALE_CHANGED].
 */
class LocaleChangeReceiver : BroadcastReceiver() {
    /**
     * Receives system broadcasts and forwards locale change notifications.
     *
     * @param context The context in which the receiver is running.
     * @param intent The broadcast intent received; inspected for action string.
     */
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Other actions are ignored even if delivered.
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            // Fire-and-forget coroutine
            GlobalScope.launch {
                AppEventBus.localeChanged.emit(Unit)
            }
        }
    }
}
