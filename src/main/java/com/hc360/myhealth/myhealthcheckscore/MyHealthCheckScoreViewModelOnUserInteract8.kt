package com.hc360.myhealth.myhealthcheckscore

import app.navigation.actions2.NavigateAction
import app.nav.args.ActionAllBiometricOutcomesFragment

internal suspend fun MyHealthCheckScoreViewModel.viewAllOutcomes(
    screeningId: String?
) {
    // The screening id is passed as the navigation argument unchanged.
    eventChannel.send(NavigateAction(ActionAllBiometricOutcomesFragment(screeningId)))
}
