/*
 * Turns a user action into a navigation event: OpenBrowser sends a browser-open action with its
 * link over the event channel.
 */
package com.hc360.onboarding.melletix

import app.melletix.OpenBrowser
import app.melletix.MelleTixAction
import app.navigation.actions2.OpenBrowserAction

private suspend fun MelleTixViewModel.onUserInteract(interaction: MelleTixAction) = when (interaction) {
    is OpenBrowser -> eventChannel.send(OpenBrowserAction(interaction.link))
}
