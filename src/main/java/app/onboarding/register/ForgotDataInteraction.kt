package app.onboarding.register

/**
 * Opens the sheet that tells how to get the census data.
 */
object ForgotDataInteraction : RegisterAction()
