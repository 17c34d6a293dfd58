package com.hc360.myhealth.myhealthcheckscore

import androidx.navigation.NavDirections
import app.navigation.actions2.NavigateAction
import faxform.FaxFormArgs

internal suspend fun MyHealthCheckScoreViewModel.onTestKitInfoClicked(
    event: MyHealthCheckScoreAction.TestKitAction.InfoClicked
) {
    // Navigates only; view state stays unchanged. The information screen (the fax form) is the current results'.
    val screeningResultId = viewStateFlow.value.beldaZaViewState.currentBeldaZaResults?.screeningResultId ?: return
    eventChannel.send(NavigateAction(object : NavDirections {
        override val actionId = R.id.nav_test_kit_information
        override val arguments = FaxFormArgs(screeningResultId).toBundle()
    }))
}
