package com.hc360.myhealth.myhealthcheckscore

import app.events.AppEventBus
import app.events.ShowAppAlertDialog

suspend fun MyHealthCheckScoreViewModel.showCancelAppointmentAlert() {
  // Only Yes calls cancelAppointment; No runs an empty handler, so nothing is cancelled.
  AppEventBus.viewEvents().emit(
    ShowAppAlertDialog(
      message = R.string.text_alert_cancel_appointment_message,
      positiveStringRes = R.string.app_common_button_yes,
      onPositiveClicked = { cancelAppointment() },
      negativeStringRes = R.string.app_common_button_no,
      onNegativeClicked = {},
    )
  )
}
