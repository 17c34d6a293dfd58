package auth.resetpassword

/**
 * Sends the new password held in the view state.
 */
object SubmitClicked : ResetPasswordInteraction()
