/*
 * Sends the test kit's nextUrl as a browser-open event; a null nextUrl throws
 * IllegalStateException instead.
 */
package com.hc360.myhealth.myhealthcheckscore

import app.navigation.actions2.OpenBrowserAction

internal suspend fun MyHealthCheckScoreViewModel.onTestKitViewClicked(
    event: MyHealthCheckScoreAction.TestKitAction.ViewClicked
) {
    checkNotNull(viewStateFlow.value.testKitViewState.nextUrl)
        .let { url -> eventChannel.send(OpenBrowserAction(url)) }
}
