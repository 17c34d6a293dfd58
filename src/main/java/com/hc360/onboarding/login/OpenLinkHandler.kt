/*
 * Wraps a tapped link in an OpenBrowser action and passes it to the event callback.
 */
package com.hc360.onboarding.login

import login.ui.LoginAction
import login.ui.LoginEvent
import login.ui.OpenBrowser

private class OpenLinkHandler(
  private val onEvent: (LoginAction) -> Unit,
) : (String) -> Unit {
  override fun invoke(link: String) {
    onEvent(OpenBrowser(link))
  }
}
