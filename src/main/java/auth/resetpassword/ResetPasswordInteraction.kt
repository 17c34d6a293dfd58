package auth.resetpassword

/**
 * What the reset password screen hands to ResetPasswordViewModel.onUserInteract.
 */
abstract class ResetPasswordInteraction
