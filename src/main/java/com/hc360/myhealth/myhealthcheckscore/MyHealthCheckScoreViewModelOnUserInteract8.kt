package com.hc360.myhealth.myhealthcheckscore

import app.navigation.actions2.NavigateAction
import app.nav.args.ActionAllBiometricOutcomesFragment

internal suspend fun MyHealthCheckScoreViewModel.onUserInteract(
    event: MyHealthCheckScoreAction.BiometricOutcomes.ViewClicked
) {
    // The event's param is passed as the navigation argument unchanged.
    eventChannel.send(NavigateAction(ActionAllBiometricOutcomesFragment(event.param)))
}
