/*
 * Shows an app-wide alert asking whether to cancel the appointment. Only the primary button calls
 * cancelAppointment, and the secondary button's handler is empty.
 */
package com.hc360.myhealth.myhealthcheckscore

import app.events.AppEventBus
import app.events.ShowAppAlertDialog

suspend fun MyHealthCheckScoreViewModel.showCancelAppointmentAlert() {
  AppEventBus.viewEvents.emit(
    ShowAppAlertDialog(
      titleRes = R.string.text_alert_cancel_appointment_message,
      textButtonPrimaryRes = R.string.app_common_button_yes,
      onClickPrimary = { cancelAppointment() },
      textButtonSecondaryRes = R.string.app_common_button_no,
      onClickSecondary = {},
    )
  )
}
