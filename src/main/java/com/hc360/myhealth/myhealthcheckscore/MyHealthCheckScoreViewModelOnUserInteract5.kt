package com.hc360.myhealth.myhealthcheckscore

import app.navigation.actions2.OpenBrowserAction

internal suspend fun MyHealthCheckScoreViewModel.onUserInteract(
    event: MyHealthCheckScoreAction.TestKitAction.ViewClicked
) {
    // Throws IllegalStateException when the test kit has no URL.
    checkNotNull(viewStateFlow.value.testKitViewState.url)
        .let { url -> eventChannel.send(OpenBrowserAction(url)) }
}
