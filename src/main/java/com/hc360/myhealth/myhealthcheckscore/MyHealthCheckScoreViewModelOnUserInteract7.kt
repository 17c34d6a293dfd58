package com.hc360.myhealth.myhealthcheckscore

import androidx.navigation.ActionOnlyNavDirections as ResourceId
import app.navigation.actions2.NavigateAction

internal suspend fun MyHealthCheckScoreViewModel.onTestKitInfoClicked(
    event: MyHealthCheckScoreAction.TestKitAction.InfoClicked
) {
    // Navigates only; view state stays unchanged.
    eventChannel.send(NavigateAction(ResourceId(R.id.nav_test_kit_information)))
}
