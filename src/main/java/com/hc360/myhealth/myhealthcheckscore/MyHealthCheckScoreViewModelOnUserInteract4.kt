/*
 * Turns a biometric-outcomes action into a browser-open event when its link parses as a URL;
 * otherwise it emits a technical-error toast on the app event bus instead.
 */
package com.hc360.myhealth.myhealthcheckscore

import app.form.OpenBrowser

import app.events.AppEventBus
import app.events.ToastMessage
import app.form.BiometricOutcomesAction
import app.navigation.actions2.OpenBrowserAction
import com.hc360.core.ToastMessageType
import java.net.MalformedURLException
import java.net.URL

internal suspend fun MyHealthCheckScoreViewModel.openBrowser(
    event: BiometricOutcomesAction
) {
    try {
        val uri = (event as OpenBrowser).link

        // Only opens the link when it is a well-formed URL
        URL(uri)

        eventChannel.send(OpenBrowserAction(uri))
    } catch (e: MalformedURLException) {
        // Reached only when URL construction throws, so nothing is sent on eventChannel.
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.error_message_technical_error,
                type = ToastMessageType.Error
            )
        )
    }
}
