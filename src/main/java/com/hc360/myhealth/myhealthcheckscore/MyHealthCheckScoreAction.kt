package com.hc360.myhealth.myhealthcheckscore

import app.form.BiometricOutcomesAction

/**
 * What the test kit tile of the health check score screen sends to its view model.
 */
sealed class MyHealthCheckScoreAction : BiometricOutcomesAction() {
    /** Asks whether to cancel the booked screening (ShowCancelAppointmentAlert). */
    object CancelAppointmentClicked : MyHealthCheckScoreAction()

    sealed class TestKitAction : MyHealthCheckScoreAction() {
        /** Opens the test kit's link. */
        object ViewClicked : TestKitAction()

        /** Marks the test kit visited, then opens its link. */
        object ButtonClicked : TestKitAction()

        /** Shows the test kit information screen. */
        object InfoClicked : TestKitAction()
    }
}
